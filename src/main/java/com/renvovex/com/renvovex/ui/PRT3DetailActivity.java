/*
 * Shows one actual-receipt (实收款) record passed in the intent, loads the offset records linked to
 * it into a list, and can delete the record. parseArgumentsFromIntent has to run before initView,
 * because initView reads prt3ItemBean without a null check. initView fills the text fields,
 * attaches the adapter and then starts the offset-list request, whose success callback fills that
 * adapter. When the screen is not opened in read-only mode, a confirm dialog leads to
 * delFinanceOutPut_Pay. A successful delete returns RESULT_OK, and PRTListActivity takes that as
 * the cue to reload its list.
 */
package com.renvovex.com.renvovex.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.adapter.PRT3DetailAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.OffsetRecordBean;
import com.renvovex.com.renvovex.bean.PRT3ItemBean;
import com.renvovex.com.renvovex.dialog.HintDialog;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.util.DateUtils;
import com.renvovex.com.renvovex.util.DeviceUtils;
import com.lzy.okgo.model.HttpParams;
import com.xyzlf.share.library.util.ToastUtil;

import java.util.List;

/**
 * 实收款 详情
 */
public class PRT3DetailActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.cost_money)
    TextView costMoney;
    @BindView(R.id.cost_time)
    TextView costTime;
    @BindView(R.id.remark)
    TextView remark;
    @BindView(R.id.addUserName)
    TextView addUserName;
    @BindView(R.id.addTime)
    TextView addTime;
    @BindView(R.id.list_title_layout)
    LinearLayout listTitleLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Record shown on this screen, read from the "prt3ItemBean" extra; its id keys both the offset
     * query and the delete request.
     */
    PRT3ItemBean prt3ItemBean;

    PRT3DetailAdapter prt3DetailAdapter;

    /**
     * True means read-only: the delete label is never set and taps on rl_detail do nothing.
     */
    boolean fromProFinanceFragment;

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        // The extra must hold a PRT3ItemBean, or this cast throws ClassCastException.
        prt3ItemBean = (PRT3ItemBean) intent.getSerializableExtra("prt3ItemBean");
        fromProFinanceFragment = intent.getBooleanExtra("fromProFinanceFragment", false);
    }

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("实收款登记详情");
        // tv_detail reads "删除" only when deletion is allowed; otherwise it keeps the text from the
        // layout.
        if (!fromProFinanceFragment) {
            tvDetail.setText("删除");
        }
        costMoney.setText("¥" + prt3ItemBean.getCost_money());
        // cost_time is treated as a timestamp, converted to a date and then formatted as
        // year-month-day.
        costTime.setText(DateUtils.getDateToString_YYYY_MM_DD_EN(DateUtils.getTimeStampToDate(prt3ItemBean.getCost_time())));
        remark.setText(prt3ItemBean.getRemark());
        addUserName.setText(prt3ItemBean.getAddUserName());
        addTime.setText(DateUtils.getDateToString_YYYY_MM_DD_EN(DateUtils.getTimeStampToDate(prt3ItemBean.getAddTime())));
        // Blank 80dp footer placed after the last offset row.
        View footerView = new View(this);
        footerView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, DeviceUtils.dip2Px(this, 80)));
        prt3DetailAdapter = new PRT3DetailAdapter();
        prt3DetailAdapter.setFooterView(footerView);
        recyclerView.setAdapter(prt3DetailAdapter);
        // Called only after the adapter is attached, so the success callback always has a list to
        // fill.
        getOutPutShould_PayOffsetList();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.prt3_detail_activity;
    }

    @OnClick({R.id.rl_back, R.id.rl_detail})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_detail:
                if (!fromProFinanceFragment) {
                    HintDialog hintDialog = new HintDialog();
                    hintDialog.setMessage("您确定要删除？");
                    // Any message the dialog posts to this handler starts the delete; the message
                    // contents are never read.
                    hintDialog.setHandler(new Handler() {
                        @Override
                        public void handleMessage(Message msg) {
                            delFinanceOutPut_Pay();
                        }
                    });
                    hintDialog.show(getSupportFragmentManager(), HintDialog.class.getName());
                }
                break;
        }
    }

    /**
     * Sends a GET with pay_id set to the record id and expects a JSON array, which JSON.parseArray
     * turns into OffsetRecordBean objects.
     */
    private void getOutPutShould_PayOffsetList() {
        HttpParams params = new HttpParams();
        params.put("pay_id", prt3ItemBean.getId());
        ApiUtils.get("https://api.service.example/app/financeUpdate/getOutPutShould_PayOffsetList", params, new APersenter(this) {
            @Override
            public void onSuccess(String tag, String data) {
                List<OffsetRecordBean> offsetRecordBeans = JSON.parseArray(data, OffsetRecordBean.class);
                prt3DetailAdapter.setNewData(offsetRecordBeans);
                // The list header becomes visible only when at least one record comes back;
                // nothing here hides it again.
                if (offsetRecordBeans != null && !offsetRecordBeans.isEmpty()) {
                    listTitleLayout.setVisibility(View.VISIBLE);
                }
            }

            // A failed load is ignored: the list stays empty and the header stays in its layout
            // state.
            @Override
            public void onFailure(String tag, String desc) {

            }
        });
    }

    private void delFinanceOutPut_Pay() {
        String serviceName = "https://api.service.example/app/financeUpdate/delFinanceOutPut_Pay";

        // The id goes in the query string; for example, id 42 yields
        // "…/delFinanceOutPut_Pay?id=42".
        String orgData = "id=" + prt3ItemBean.getId();
        String url = String.format("%s?%s", serviceName, orgData, "utf-8");
        ApiUtils.delete(url, new APersenter(this) {
            @Override
            public void onSuccess(String tag, String desc) {
                // If the activity was destroyed before the response arrived, this returns early
                // and skips the toast and the finish.
                if (isDestroyed()) return;
                ToastUtil.showToast(PRT3DetailActivity.this, "删除成功", true);
                // RESULT_OK makes PRTListActivity.onActivityResult refresh its list.
                setResult(Activity.RESULT_OK);
                finish();
            }

            @Override
            public void onFailure(String tag, String desc) {
                // The failure description is shown as it is, and the screen stays open.
                ToastUtil.showToast(PRT3DetailActivity.this, desc, true);
            }
        });
    }
}
