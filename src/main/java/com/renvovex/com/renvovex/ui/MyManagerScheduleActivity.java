/*
 * Shows a pull-to-refresh, load-more list of MyManagerSchedulBean rows fetched from
 * Urls.GETJINDUGUANLILIST, and opens ProgressPlanDetailActivity for a tapped row. An anonymous
 * BaseRefreshLoadPresenter sends the request in getListData and passes the parsed list to
 * loadListData. The RefreshLoadView forwards refresh and load gestures to that presenter, and
 * getAdapter, emptyPage and refreshLoadComplete are the IAction hooks this activity exposes to it.
 * onInitPresenters has to run before initView, because initView registers the presenter as
 * listener and starts the first load.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.adapter.MyManagerScheduleAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.base.BaseRefreshLoadPresenter;
import com.renvovex.com.renvovex.bean.MyManagerSchedulBean;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.presenter.IAction;
import com.renvovex.com.renvovex.widgets.RefreshLoadView;
import com.renvovex.com.renvovex.widgets.Urls;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 进度：我管理的进度计划列表，点击进入计划详情
 */
public class MyManagerScheduleActivity extends BaseActivity implements IAction, BaseQuickAdapter.OnItemClickListener, View.OnClickListener {

    private RefreshLoadView refreshLoadView;
    private MyManagerScheduleAdapter adapter;
    private BaseRefreshLoadPresenter<IAction> presenter;

    @Override
    protected int getLayoutResId() {
        return R.layout.my_manager_schedule_activity;
    }

    @Override
    protected void onInitPresenters() {
        presenter = new BaseRefreshLoadPresenter<IAction>(this, this) {
            @Override
            protected void getListData() {
                super.getListData();
                // The base call runs first and the request then goes out with the httpParams it
                // leaves, with this presenter as the callback that receives the reply.
                ApiUtils.get(Urls.GETJINDUGUANLILIST, httpParams, this);
            }

            @Override
            public void onSuccess(String url, String data) {
                // A reply that comes back after detach is dropped, so it never reaches this
                // screen's adapter.
                if (isDetached()) return;
                loadListData(JSON.parseArray(data, MyManagerSchedulBean.class));
            }

            @Override
            public void onFailure(String url, String msg) {
            }
        };
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_title)).setText("进度管理");
        findViewById(R.id.rl_back).setOnClickListener(this);
        refreshLoadView = findViewById(R.id.refreshLoadView);
        adapter = new MyManagerScheduleAdapter();
        refreshLoadView.setAdapter(adapter);
        refreshLoadView.setRefreshLoadListener(presenter);
        adapter.setOnItemClickListener(this);
        presenter.initData();
    }

    @Override
    public void onClick(View v) {
        // Only rl_back is registered with this listener, since rows go to onItemClick, so any
        // click here finishes the screen.
        finish();
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        MyManagerSchedulBean item = adapter.getItem(position);
        Intent intent = new Intent(this, ProgressPlanDetailActivity.class);
        intent.putExtra("schedule_id", item.getSchedule_id());
        // status is fixed at 2 for every row opened from this list, and request code 1 brings the
        // result back to onActivityResult.
        intent.putExtra("status", 2);
        startActivityForResult(intent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 6 reloads the list from the start; the request code is not checked, and
        // any other result, including a cancelled detail screen, leaves the list as it is.
        if (resultCode == 6) {
            presenter.initData();
        }
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void emptyPage() {
        adapter.setEmptyView(R.layout.no_datas103, refreshLoadView.recyclerView);
    }

    @Override
    public void refreshLoadComplete() {
        refreshLoadView.refreshLoadComplete();
    }
}
