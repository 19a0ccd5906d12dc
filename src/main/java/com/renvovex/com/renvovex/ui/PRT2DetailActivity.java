/*
 * Shows one receivable entry with its list of payment records, lets the user add or delete payment
 * records, and lets the user delete the entry itself. initView fills the header fields from the
 * Intent's entry, attaches the adapter, requests the full record list and registers on the default
 * EventBus; onDestroy unregisters. Any String event on that bus triggers a reload. Deleting a
 * single record updates the adapter in place, while deleting the whole entry finishes with
 * RESULT_OK. The fromProFinanceFragment flag makes the screen read-only: it hides the add button,
 * ignores the header action and is passed into the adapter.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.renvovex.com.renvovex.adapter.PRT2DetailAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.FinanceOutPutPayRecordBean;
import com.renvovex.com.renvovex.bean.PRT2ItemBean;
import com.renvovex.com.renvovex.dialog.AddFinanceOutPutPayRecordDialog;
import com.renvovex.com.renvovex.dialog.HintDialog;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.util.DateUtils;
import com.renvovex.com.renvovex.util.DeviceUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;
import com.xyzlf.share.library.util.ToastUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 应收登记/核减详情
 */
public class PRT2DetailActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.cost_name)
    TextView costName;
    @BindView(R.id.pay_money)
    TextView payMoney;
    @BindView(R.id.plan_time)
    TextView planTime;
    @BindView(R.id.addUserName)
    TextView addUserName;
    @BindView(R.id.addTime)
    TextView addTime;
    @BindView(R.id.list_title_layout)
    LinearLayout listTitleLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.commit)
    TextView commit;
    /**
     * Entry read from the "prt2ItemBean" extra and used without a null check; its id keys the list
     * request, the add dialog and the entry delete.
     */
    PRT2ItemBean prt2ItemBean;
    /**
     * Holds the payment records currently shown; positions passed to onItemChildClick index into
     * its data.
     */
    PRT2DetailAdapter prt2DetailAdapter;
    /**
     * False when the extra is missing, which enables editing.
     */
    boolean fromProFinanceFragment;

    @Override
    protected int getLayoutResId() {
        return R.layout.prt2_detail_activity;
    }

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        prt2ItemBean = (PRT2ItemBean) intent.getSerializableExtra("prt2ItemBean");
        fromProFinanceFragment = intent.getBooleanExtra("fromProFinanceFragment", false);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        tvTitle.setText("应收款登记/核减详情");
        if (!fromProFinanceFragment) {
            tvDetail.setText("删除");
        }
        costName.setText(prt2ItemBean.getCost_name());
        payMoney.setText("¥" + prt2ItemBean.getPay_money());
        planTime.setText(DateUtils.getDateToString_YYYY_MM_DD_EN(DateUtils.getTimeStampToDate(prt2ItemBean.getPlan_time())));
        addUserName.setText(prt2ItemBean.getAddUserName());
        addTime.setText(DateUtils.getDateToString_YYYY_MM_DD_EN(DateUtils.getTimeStampToDate(prt2ItemBean.getAddTime())));

        // A blank footer 80dp high adds empty space after the last row.
        View footerView = new View(PRT2DetailActivity.this);
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, DeviceUtils.dip2Px(PRT2DetailActivity.this,80));
        footerView.setLayoutParams(layoutParams);
        prt2DetailAdapter = new PRT2DetailAdapter();
        // The flag is set before the adapter is attached and data is loaded, so it is in place
        // before any row is bound.
        prt2DetailAdapter.fromProFinanceFragment = fromProFinanceFragment;
        prt2DetailAdapter.setFooterView(footerView);
        recyclerView.setAdapter(prt2DetailAdapter);

        // Child-view clicks inside rows come back to onItemChildClick, which asks for confirmation
        // before deleting the clicked record.
        prt2DetailAdapter.setOnItemChildClickListener(this);

        // The list is requested only after the adapter exists, because the response callback
        // writes into prt2DetailAdapter.
        getfinanceoutputpayrecordlist();

        if (fromProFinanceFragment) {
            line.setVisibility(View.GONE);
            commit.setVisibility(View.GONE);
        }

        // Pairs with the unregister in onDestroy; without this registration callBack would never
        // receive reload events.
        EventBus.getDefault().register(this);
    }

    @OnClick({R.id.rl_back, R.id.rl_detail, R.id.commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                // Unlike a plain finish, back always returns RESULT_OK, even when nothing changed.
                setResult(RESULT_OK);
                finish();
                break;
            case R.id.rl_detail:

                if (!fromProFinanceFragment) {
                    HintDialog dialog = new HintDialog();
                    dialog.setMessage("您确定要删除？");
                    dialog.setHandler(new Handler(){
                        @Override
                        public void handleMessage(Message msg) {
                            // Any message delivered to this handler starts the entry delete; its
                            // contents are not inspected.
                            delFinanceOutPutShouldPay();
                        }
                    });
                    dialog.show(getSupportFragmentManager(), HintDialog.class.getName());
                }
                break;
            case R.id.commit:

                AddFinanceOutPutPayRecordDialog dialog = new AddFinanceOutPutPayRecordDialog();
                // The dialog receives the entry id through its pay_id field, which is the same id
                // sent as pay_id in the list request.
                dialog.pay_id = prt2ItemBean.getId();
                dialog.show(getSupportFragmentManager(), AddFinanceOutPutPayRecordDialog.class.getName());
                break;
        }
    }

    private void getfinanceoutputpayrecordlist() {
        String url = "https://api.backend.example/app/financeUpdate/getFinanceOutPutPayRecordList";

        HttpParams httpParams = new HttpParams();
        httpParams.put("pay_id", prt2ItemBean.getId());
        // One request asks for page 1 with a page size of 10000, so all records up to that count
        // arrive at once and no further pages are fetched.
        httpParams.put("pageNo", 1);
        httpParams.put("pageSize", 10000);
        ApiUtils.get(url, httpParams, new APersenter(this) {
            @Override
            public void onSuccess(String code, String response) {

                if (isDestroyed()) {

                    return;
                }
                List<FinanceOutPutPayRecordBean> list = null;
                try {
                    // An empty body, a missing "data" array or a parse error all leave list null;
                    // any exception is only printed.
                    if (!TextUtils.isEmpty(response)) {
                        JSONObject jsonObject = JSON.parseObject(response);
                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                        list = JSON.parseArray(jsonArray.toJSONString(), FinanceOutPutPayRecordBean.class);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // For a null or empty list the adapter data is still replaced, which clears old
                // rows, and the empty_prt2_detail layout is shown instead.
                if (list != null && !list.isEmpty()) {
                    prt2DetailAdapter.setNewData(list);
                } else {
                    prt2DetailAdapter.setNewData(list);
                    prt2DetailAdapter.setEmptyView(R.layout.empty_prt2_detail, recyclerView);
                }
            }

            @Override
            public void onFailure(String code, String message) {

            }
        });
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // position is captured here and used after confirmation to pick the record to delete.
        HintDialog dialog = new HintDialog();
        dialog.setMessage("您确定要删除？");
        dialog.setHandler(new Handler(){
            @Override
            public void handleMessage(Message msg) {
                delFinanceOutPutPayRecord(position);
            }
        });
        dialog.show(getSupportFragmentManager(), HintDialog.class.getName());
    }

    private void delFinanceOutPutPayRecord(int position) {
        String url = "https://api.backend.example/app/financeUpdate/delFinanceOutPutPayRecord";

        // The record is looked up before the request is sent, so its id is fixed even if the list
        // changes while waiting.
        FinanceOutPutPayRecordBean item = prt2DetailAdapter.getData().get(position);
        ApiUtils.delete(String.format("%s?%s", url, "id=" + item.getId(), "utf-8"), new APersenter(this) {
            @Override
            public void onSuccess(String code, String response) {

                ToastUtil.showToast(PRT2DetailActivity.this, "删除成功", true);

                // With one record left, the row is removed and the data is reset so that the
                // no_datas6 empty layout appears. Otherwise only the row at position is removed;
                // for example, deleting position 1 of 3 leaves 2 rows and no empty view.
                if (prt2DetailAdapter.getData().size() == 1) {
                    prt2DetailAdapter.remove(position);
                    prt2DetailAdapter.setNewData(null);
                    prt2DetailAdapter.setEmptyView(R.layout.no_datas6, recyclerView);
                } else {
                    prt2DetailAdapter.remove(position);
                }
            }

            @Override
            public void onFailure(String code, String message) {

                ToastUtil.showToast(PRT2DetailActivity.this, message, true);
            }
        });
    }

    private void delFinanceOutPutShouldPay() {
        String url = "https://api.backend.example/app/financeUpdate/delFinanceOutPutShouldPay";

        ApiUtils.delete(String.format("%s?%s", url, "id=" + prt2ItemBean.getId(), "utf-8"), new APersenter(this) {
            @Override
            public void onSuccess(String code, String response) {

                // As in the record list, a response that arrives after destruction is ignored
                // rather than toasting and finishing a dead screen.
                if (isDestroyed()) {

                    return;
                }
                ToastUtil.showToast(PRT2DetailActivity.this, "删除成功", true);

                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onFailure(String code, String message) {

                ToastUtil.showToast(PRT2DetailActivity.this, message, true);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Unregistering stops the bus from holding and calling this activity once it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    //收到事件后重新加载登记列表
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void callBack(String s) {

        // The String's content is ignored; every String posted on the default bus reloads the
        // whole list with the same request that initView makes.
        getfinanceoutputpayrecordlist();
    }

    @Override
    public void onBackPressed() {

        // Matches the header back button, so the caller sees RESULT_OK however the user leaves
        // this screen.
        setResult(RESULT_OK);
        finish();
    }
}
