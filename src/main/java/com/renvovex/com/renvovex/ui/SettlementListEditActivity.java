/*
 * Shows and edits the settlement list for one contract, identified by cntrId from the launching
 * intent. Data arrives on the main thread in two ways. SettleListPresenter calls back into
 * cntrExcpInfo, and EventBus delivers arrays of list items, new list items and retrieval choices.
 * Many paths ask the presenter for the list and exception info again: start-up, an LMSBean event
 * and any RESULT_OK from a child screen. Leaving the screen goes through back(). It finishes at
 * once only when every list item has a cntrTotalMoney. Otherwise it asks for confirmation and
 * sends the unedited item ids to the presenter for deletion.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.SettleListAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.CntrExcpInfoBean;
import com.renvovex.com.renvovex.bean.LMSBean;
import com.renvovex.com.renvovex.bean.ReterievaBean;
import com.renvovex.com.renvovex.bean.SettleListItemBean;
import com.renvovex.com.renvovex.dialog.HintDialog;
import com.renvovex.com.renvovex.dialog.RetrievalDialog;
import com.renvovex.com.renvovex.presenter.SettleListPresenter;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DeviceUtils;
import com.renvovex.com.renvovex.util.NoMoreUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 清单编辑
 */
public class SettlementListEditActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener, View.OnClickListener {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.tv_count)
    TextView tvCount;
    /**
     * Holds the merged rows built by callBack(SettleListItemBean[]). back() reads them to find
     * unedited items.
     */
    private SettleListAdapter mSettleListAdapter;
    private SettleListPresenter mSettleListPresenter;
    private int cntrId;
    private int projId;
    private int subProjId;
    /**
     * Set by cntrExcpInfo. The tv_detail click passes its unusual items on to the next screen.
     */
    private CntrExcpInfoBean cntrExcpInfoBean;
    /**
     * Handed to RetrievalDialog. Any message it receives hides the soft keyboard, whatever the
     * message holds.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            CommonUtil.hideSoftInput(tvTitle);
        }
    };

    /**
     * Created on each add_cash click. next() dismisses it, and next() is reached only through the
     * rl1 to rl3 rows of that popup.
     */
    private PopupWindow popupWindow;

    @Override
    protected int getLayoutResId() {
        return R.layout.settlemetn_list_edit_activity;
    }

    @Override
    protected int getTitleBarResId() {
        return R.id.ll_top;
    }

    @Override
    protected void onInitPresenters() {
        mSettleListPresenter = new SettleListPresenter(this);
        addPresenter(mSettleListPresenter);
    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        // A missing extra becomes 0. The presenter calls and child intents then still run, using
        // id 0.
        cntrId = intent.getIntExtra("cntrId", 0);
        projId = intent.getIntExtra("projId", 0);
        subProjId = intent.getIntExtra("subProjId", 0);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("清单编辑");
        mSettleListAdapter = new SettleListAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mSettleListAdapter);
        mSettleListAdapter.setOnItemClickListener(this);
        NoMoreUtils.isShowNoMore(this, recyclerView);
        // Registers before the first requests, so event replies to those requests reach the
        // subscribers below.
        EventBus.getDefault().register(this);
        mSettleListPresenter.getData(cntrId);
        mSettleListPresenter.getCntrExcpInfo(cntrId);
    }

    @OnClick({R.id.tv_detail, R.id.rl_back, R.id.add_cash, R.id.edit_cash})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                back();
                break;
            case R.id.tv_detail:
                Intent intent = new Intent(this, ExceptionItemActivity.class);
                // Reaches this bean only after cntrExcpInfo has run. That callback makes tv_detail
                // visible only when the exception count is positive.
                intent.putExtra("unusuals", (Serializable) cntrExcpInfoBean.getUnusuals());
                // Request code 2. onActivityResult reloads on RESULT_OK, whatever the request
                // code.
                startActivityForResult(intent, 2);
                break;
            case R.id.add_cash://加现金
                View view1 = LayoutInflater.from(this).inflate(R.layout.popup_add_cash_layout1, null);
                popupWindow = CommonUtil.getPopupWindow(view1, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, this, 0.5f);
                view1.findViewById(R.id.rl1).setOnClickListener(this);
                view1.findViewById(R.id.rl2).setOnClickListener(this);
                view1.findViewById(R.id.rl3).setOnClickListener(this);
                // Moves the popup left by 117 dp (112 + 5) and up by 105 dp from the anchor's
                // lower-left corner, so it opens beside and above the button.
                popupWindow.showAsDropDown(view, -DeviceUtils.dip2Px(this, 112) - DeviceUtils.dip2Px(this, 5), -DeviceUtils.dip2Px(this, 105));
                break;
            case R.id.edit_cash:
                showRetrievalDialog();

                break;
        }

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Opens the cost editor with request code 1, then posts the item as a sticky event. Sticky
        // delivery lets the editor receive it when it registers, even though the post happens
        // after startActivityForResult.
        SettleListItemBean settleListItemBean = (SettleListItemBean) adapter.getData().get(position);
        Intent intent = new Intent(this, CostEditActivity.class);
        startActivityForResult(intent, 1);
        EventBus.getDefault().postSticky(settleListItemBean);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters after super.onDestroy(), pairing with the register call in initView.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Merges items by work type. Only types 3, 4 and 5 are kept, and the others are dropped. Each
     * type's list keeps every item. The type's first item collects that type's running total: for
     * each item, the item's cntrTotalMoney is added to the first item's totalMoney, treating null
     * as 0. Example: type-3 items with cntrTotalMoney 10 and 20, first totalMoney null. After the
     * first item the total is 0+10=10, and after the second it is 10+20=30.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void callBack(SettleListItemBean[] list) {
        List<SettleListItemBean> list3 = new ArrayList<>();
        List<SettleListItemBean> list4 = new ArrayList<>();
        List<SettleListItemBean> list5 = new ArrayList<>();
        List<SettleListItemBean> complete = new ArrayList<>();
        for (SettleListItemBean settleListItemBean : Arrays.asList(list)) {
            double totalMoney;
            double totalMoney1;
            SettleListItemBean settleListItemBean1;
            switch (settleListItemBean.getWorkType()) {
                case 3:
                    list3.add(settleListItemBean);
                    settleListItemBean1 = list3.get(0);
                    totalMoney = settleListItemBean1.getTotalMoney() == null ? 0.0 : settleListItemBean1.getTotalMoney();
                    totalMoney1 = settleListItemBean.getCntrTotalMoney() == null ? 0.0 : settleListItemBean.getCntrTotalMoney();
                    settleListItemBean1.setTotalMoney(totalMoney + totalMoney1);
                    break;
                case 4:
                    list4.add(settleListItemBean);
                    settleListItemBean1 = list4.get(0);
                    totalMoney = settleListItemBean1.getTotalMoney() == null ? 0.0 : settleListItemBean1.getTotalMoney();
                    totalMoney1 = settleListItemBean.getCntrTotalMoney() == null ? 0.0 : settleListItemBean.getCntrTotalMoney();
                    settleListItemBean1.setTotalMoney(totalMoney + totalMoney1);
                    break;
                case 5:
                    list5.add(settleListItemBean);
                    settleListItemBean1 = list5.get(0);
                    totalMoney = settleListItemBean1.getTotalMoney() == null ? 0.0 : settleListItemBean1.getTotalMoney();
                    totalMoney1 = settleListItemBean.getCntrTotalMoney() == null ? 0.0 : settleListItemBean.getCntrTotalMoney();
                    settleListItemBean1.setTotalMoney(totalMoney + totalMoney1);
                    break;
            }
        }

        // The rows are ordered by type: all of type 3, then 4, then 5, each in arrival order.
        complete.addAll(list3);
        complete.addAll(list4);
        complete.addAll(list5);
        // Sets the empty view only when nothing matched. setNewData still runs, so the old rows
        // are replaced by the empty list.
        if (complete.isEmpty()) {
            mSettleListAdapter.setEmptyView(R.layout.no_datas1, recyclerView);
        }
        mSettleListAdapter.setNewData(complete);
    }

    /**
     * The event's content is ignored. Any LMSBean just makes both requests again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addItem(LMSBean lmsBean) {
        mSettleListPresenter.getData(cntrId);
        mSettleListPresenter.getCntrExcpInfo(cntrId);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            mSettleListPresenter.getData(cntrId);
            mSettleListPresenter.getCntrExcpInfo(cntrId);
        }
    }

    /**
     * Public and static. back() fills it with the adapter's current rows before deciding whether
     * to leave.
     */
    public static List<SettleListItemBean> list;

    /**
     * Counts the rows that have a cntrTotalMoney in i, and joins the ids of the rows without one,
     * separated by ";". Example: rows with ids 7 and 9 lack totals, so sb is "7;9". When every row
     * has a total, sb stays null and the screen finishes with RESULT_OK.
     */
    private void back() {
        list = mSettleListAdapter.getData();
        if (!list.isEmpty()) {
            int i = 0;
            StringBuffer sb = null;
            for (SettleListItemBean settleListItemBean : list) {
                if (settleListItemBean.getCntrTotalMoney() == null) {
                    if (sb == null) {
                        sb = new StringBuffer(settleListItemBean.getId() + "");
                    } else {
                        sb.append(";" + settleListItemBean.getId());
                    }
                } else {
                    i++;
                }
            }
            if (i == list.size()) {
                setResult(RESULT_OK);
                finish();
            } else {
                // Reached only when at least one row has no total, so sb is non-null here.
                String s = sb.toString();
                HintDialog hintDialog = new HintDialog();
                hintDialog.setMessage("继续退出将自动删除未编辑项");
                // The dialog's handler runs only when the dialog sends a message. It asks the
                // presenter to delete the collected ids, and does not finish the activity itself.
                hintDialog.setHandler(new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        mSettleListPresenter.delete(cntrId, s);
                    }
                });
                hintDialog.show(getSupportFragmentManager(), HintDialog.class.getName());
            }
        } else {
            // An empty list has nothing to check, so the screen leaves right away.
            setResult(RESULT_OK);
            finish();
        }

    }

    /**
     * Sends the system back key through the same unedited-item check as the back button.
     */
    @Override
    public void onBackPressed() {
        back();
    }

    /**
     * Presenter callback. It stores the bean and shows the exception label and count only when the
     * count is above zero.
     */
    public void cntrExcpInfo(CntrExcpInfoBean cntrExcpInfoBean) {
        this.cntrExcpInfoBean = cntrExcpInfoBean;
        if (cntrExcpInfoBean.getCntrExcpCount() > 0) {
            tvDetail.setText("异常");
            tvCount.setText(String.valueOf(cntrExcpInfoBean.getCntrExcpCount()));
            tvCount.setVisibility(View.VISIBLE);
            tvDetail.setVisibility(View.VISIBLE);
        } else {
            tvDetail.setVisibility(View.GONE);
            tvCount.setVisibility(View.GONE);
        }
    }

    /**
     * Handles the three rows of the add-cash popup. Each row passes its own flag, 1, 2 or 3, to
     * LaborMeasureSubletActivity.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl1:
                next(1);
                break;
            case R.id.rl2:
                next(2);
                break;
            case R.id.rl3:
                next(3);
                break;
        }
    }

    private void next(int flag) {
        Intent intent = new Intent(this, LaborMeasureSubletActivity.class);
        intent.putExtra("projId", projId);
        intent.putExtra("subProjId", subProjId);
        intent.putExtra("cntrId", cntrId);
        intent.putExtra("flag", flag);
        intent.putExtra("directCosts", false);
        // Started without a result code. New items reach this screen through the LMSBean event
        // instead of onActivityResult.
        startActivity(intent);
        popupWindow.dismiss();
    }


    private void showRetrievalDialog() {
        // Passes the keyboard-hiding handler. The dialog's choice comes back as a ReterievaBean
        // event.
        RetrievalDialog retrievalDialog = new RetrievalDialog(handler, false);
        retrievalDialog.projId = projId;
        retrievalDialog.subProjId = subProjId;
        retrievalDialog.show(getSupportFragmentManager(), RetrievalDialog.class.getName());
    }

    /**
     * Sends the retrieval choice to the presenter, which adds it to this contract's list costs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void callBack(ReterievaBean reterievaBean) {
        mSettleListPresenter.addSettleCntrListCost(cntrId, reterievaBean);
    }
}
