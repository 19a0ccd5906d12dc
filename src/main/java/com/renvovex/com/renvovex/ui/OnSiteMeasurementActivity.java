/*
 * Measurement list screen for on-site receipts, built on MeasurementLaseActivity. It supplies that
 * base class with the adapter, the contract-list and enterprise-list endpoints, the two settlement
 * labels and the empty view, and sets the presenter flag to 1. Tapping a row opens
 * SiteMeasurementDetailActivity with the row's id, number and the inherited power value. The add
 * action opens NewReceiverItemActivity for the current project.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.OnSiteMeasurementAdapter;
import com.renvovex.com.renvovex.bean.MeasurementBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 现场收方
 */
public class OnSiteMeasurementActivity extends MeasurementLaseActivity implements BaseQuickAdapter.OnItemClickListener {

    OnSiteMeasurementAdapter mOnSiteMeasurementAdapter;
    String[] settles = {"已结算", "未结清"};

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The flag and the adapter are set before super.initView, so getAdapter already returns a
        // non-null adapter if the base class calls it there.
        mMeasurementLasePresenter.flag = 1;
        mOnSiteMeasurementAdapter = new OnSiteMeasurementAdapter();
        super.initView(savedInstanceState);
        tvTitle.setText("现场收方");
        add.setText("收方项");
        hitImage.setImageResource(R.mipmap.ic_no_sf_hint);
        mOnSiteMeasurementAdapter.setOnItemClickListener(this);
    }

    @Override
    protected String[] getSettles() {
        return settles;
    }

    @Override
    protected void add() {
        Intent intent = new Intent(this, NewReceiverItemActivity.class);
        intent.putExtra("projId", projId);
        // Only projId is passed; the new-item screen is started for a result with request code 2,
        // while the detail screen uses 3.
        startActivityForResult(intent, 2);
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return mOnSiteMeasurementAdapter;
    }

    @Override
    protected String getCntrListUrl() {
        return "https://gc.app.example/app/settleNew/shoufang/getShouFangCntrList";
    }

    @Override
    protected String getEntpListUrl() {
        return "https://gc.app.example/app/settleNew/shoufang/getShouFangEntpList";
    }


    @Override
    public void emptyPage() {
        getAdapter().setEmptyView(R.layout.no_datas83, refreshLoadView.recyclerView);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast assumes every row in the adapter's data is a MeasurementBean.
        MeasurementBean bean = (MeasurementBean) adapter.getData().get(position);
        Intent intent = new Intent(OnSiteMeasurementActivity.this, SiteMeasurementDetailActivity.class);
        intent.putExtra("projId", projId);
        intent.putExtra("shoufang_id", bean.getId());
        intent.putExtra("shoufang_no", bean.getShoufang_no());
        // power comes from the base class and is forwarded unchanged to the detail screen.
        intent.putExtra("power", power);
        startActivityForResult(intent, 3);
    }
}
