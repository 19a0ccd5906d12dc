/*
 * Shows how a payable request's amount is made up, one row per payable, and lets the user open the
 * details of each row. getData loads the rows for the applyId extra through fastjson into the
 * adapter. Taps on a row's child views arrive in onItemChildClick, which opens either
 * SettleListActivity or PayableQiChuCostDetailActivity for that row.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.adapter.CostCompositionAdapter;
import com.renvovex.com.renvovex.bean.CostCompositionBean;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.widgets.Urls;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;

/**
 * 应付款申请的费用构成：各应付款的结算价、应付、未付与本次付款；可查看结算详情
 */
public class CostCompositionActivity extends AZhuBaseActivity implements BaseQuickAdapter.OnItemChildClickListener {

    private CostCompositionAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.cost_composition_activity);
    }

    @Override
    public void initView() {
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CostCompositionAdapter();
        recyclerView.setAdapter(adapter);
        // Only child views that the adapter registers for clicks reach onItemChildClick.
        adapter.setOnItemChildClickListener(this);
    }

    @Override
    public void setListener() {
        findViewById(R.id.rl_back).setOnClickListener(this);
    }

    @Override
    public void getData() {
        ((TextView) findViewById(R.id.tv_title)).setText("费用构成");
        HttpParams params = new HttpParams();
        // A missing applyId extra sends 0.
        params.put("applyId", getIntent().getIntExtra("applyId", 0));
        ApiUtils.get(Urls.GETPAYABLECOSTLIST2, params, new APersenter(this) {
            @Override
            public void onSuccess(String url, String data) {
                // Replies that arrive after the screen is destroyed are ignored.
                if (isDestroyed()) return;
                // data must be a JSON array of rows for parseArray.
                adapter.setNewData(JSON.parseArray(data, CostCompositionBean.class));
            }

            @Override
            public void onFailure(String url, String msg) {
            }
        });
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        CostCompositionBean bean = adapter.getItem(position);
        Intent intent;
        // The jsxq child opens the settlement list with the row's settle id, its source type as
        // settle_type, and its project. Every other child opens PayableQiChuCostDetailActivity
        // keyed by payableId.
        if (view.getId() == R.id.jsxq) {
            intent = new Intent(this, SettleListActivity.class);
            intent.putExtra("settle_id", bean.getSettle_id());
            intent.putExtra("settle_type", bean.getSource_type());
            intent.putExtra("projId", bean.getProjId());
        } else {
            intent = new Intent(this, PayableQiChuCostDetailActivity.class);
            intent.putExtra("payableId", bean.getPayableId());
        }
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        finish();
    }
}
