/*
 * Lists the current project's material plan sheets in a RefreshLoadView, whose refresh and
 * load-more events go to ProMaterialPlanPresenter. onInitPresenters has to run before initView,
 * because initView hands the presenter to the view and calls initData. The presenter then works
 * through this activity's IAction methods: it gets the adapter from them, asks for the empty page
 * and signals completion. Tapping a plan opens ApplyMterPlanListActivity with that plan's id and
 * status.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.ProMaterialPlanAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.ProMaterialPlanBean;
import com.renvovex.com.renvovex.presenter.IAction;
import com.renvovex.com.renvovex.presenter.ProMaterialPlanPresenter;
import com.renvovex.com.renvovex.widgets.RefreshLoadView;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 项目材料看板：当前项目的材料计划单列表，点击查看计划材料
 */
public class ProMaterialPlanActivity extends BaseActivity implements IAction, BaseQuickAdapter.OnItemClickListener, View.OnClickListener {

    private RefreshLoadView refreshLoadView;
    private ProMaterialPlanAdapter adapter;
    private ProMaterialPlanPresenter presenter;

    @Override
    protected int getLayoutResId() {
        return R.layout.pro_material_plan_activity;
    }

    @Override
    protected void onInitPresenters() {
        presenter = new ProMaterialPlanPresenter(this, this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_title)).setText("材料计划");
        findViewById(R.id.rl_back).setOnClickListener(this);
        refreshLoadView = findViewById(R.id.refreshLoadView);
        adapter = new ProMaterialPlanAdapter();
        // The adapter is attached before the listener is set and initData runs, so the first
        // results have a list to land in.
        refreshLoadView.setAdapter(adapter);
        refreshLoadView.setRefreshLoadListener(presenter);
        adapter.setOnItemClickListener(this);
        presenter.initData();
    }

    @Override
    public void onClick(View v) {
        // Only the back button uses this listener, so any click closes the screen.
        finish();
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // getItem returns the bean at the tapped position. Its id and plan status are the only
        // data the next screen receives.
        ProMaterialPlanBean bean = adapter.getItem(position);
        Intent intent = new Intent(this, ApplyMterPlanListActivity.class);
        intent.putExtra("objectId", bean.getId());
        intent.putExtra("plan_status", bean.getPlan_status());
        startActivity(intent);
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void emptyPage() {
        // The empty layout is inflated against the inner recyclerView and is shown by the adapter
        // whenever it has no rows.
        adapter.setEmptyView(R.layout.no_datas1, refreshLoadView.recyclerView);
    }

    @Override
    public void refreshLoadComplete() {
        // Stops the refresh or load-more indicator after the presenter has handled a response.
        refreshLoadView.refreshLoadComplete();
    }
}
