/*
 * Shows one procurement summary entry: a header of text fields filled by setTopData, and a
 * refreshable list below it. The id read from the launching Intent is copied into the presenter
 * when the presenter is created, so the id must already be parsed by then. The presenter must also
 * exist before initView runs, because initView installs it as the list's refresh and load listener
 * and then calls initData. After that, the presenter calls back through IAction (getAdapter,
 * refreshLoadComplete, emptyPage) and through setTopData.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.ProcurementSummaryDetailAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.ProcurementSummaryDetailBean;
import com.renvovex.com.renvovex.presenter.IAction;
import com.renvovex.com.renvovex.presenter.ProcurementSummaryDetailPresenter;
import com.renvovex.com.renvovex.widgets.RefreshLoadView;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class ProcurementSummaryDetailActivity extends BaseActivity implements IAction {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.subProjName)
    TextView subProjName;
    @BindView(R.id.mtrlName)
    TextView mtrlName;
    @BindView(R.id.specBrand)
    TextView specBrand;
    @BindView(R.id.unit)
    TextView unit;
    @BindView(R.id.settle_count)
    TextView settleCount;
    @BindView(R.id.money_avg)
    TextView moneyAvg;
    @BindView(R.id.money_total)
    TextView moneyTotal;
    @BindView(R.id.refreshLoadView)
    RefreshLoadView refreshLoadView;


    //上个页面传递过来的id
    int id;

    ProcurementSummaryDetailAdapter mProcurementSummaryDetailAdapter;
    ProcurementSummaryDetailPresenter mProcurementSummaryDetailPresenter;

    @Override
    protected int getLayoutResId() {
        return R.layout.procurement_summary_detail_activity;
    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        // A missing extra yields 0, and that 0 is then handed to the presenter unchanged.
        id = intent.getIntExtra("id", 0);
    }

    @Override
    protected void onInitPresenters() {
        // The activity is passed twice, once as the context and once as the IAction callback
        // target.
        mProcurementSummaryDetailPresenter = new ProcurementSummaryDetailPresenter(this, this);
        // The int is copied by value, so changing this field later does not affect the presenter.
        mProcurementSummaryDetailPresenter.id = id;
        addPresenter(mProcurementSummaryDetailPresenter);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("采购明细");
        mProcurementSummaryDetailAdapter = new ProcurementSummaryDetailAdapter();
        // The adapter is attached before the listener and initData, so any rows that arrive
        // already have a place to go.
        refreshLoadView.setAdapter(mProcurementSummaryDetailAdapter);
        // The presenter handles pull-to-refresh and load-more requests from the list view.
        refreshLoadView.setRefreshLoadListener(mProcurementSummaryDetailPresenter);
        // Loading starts last, after the adapter and the listener are both in place.
        mProcurementSummaryDetailPresenter.initData();
    }




    @OnClick(R.id.rl_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        // The presenter fills the list through this adapter.
        return mProcurementSummaryDetailAdapter;
    }

    @Override
    public void refreshLoadComplete() {
        // Ends the refresh or load-more indicator once the presenter has finished a request.
        refreshLoadView.refreshLoadComplete();
    }

    @Override
    public void emptyPage() {
        // The empty layout is attached to the recycler view inside refreshLoadView.
        mProcurementSummaryDetailAdapter.setEmptyView(R.layout.no_datas70, refreshLoadView.recyclerView);
    }

    /**
     * Copies the bean's text values directly into the header views without formatting them; the
     * bean must not be null.
     */
    public void setTopData(ProcurementSummaryDetailBean bean) {
        subProjName.setText(bean.getSubProjName());
        mtrlName.setText(bean.getMtrlName());
        specBrand.setText(bean.getSpecBrand());
        unit.setText(bean.getUnit());
        settleCount.setText(bean.getSettle_count_str());
        moneyAvg.setText(bean.getMoney_avg_str());
        moneyTotal.setText(bean.getMoney_total_str());

    }
}
