package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.WaitMtrPlanAdapter;
import com.renvovex.com.renvovex.bean.WaitPrchMtrlPlanBean;
import com.renvovex.com.renvovex.presenter.WaitMtrlPlanPresenter;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 待购材料的计划单：选择一张计划单，返回 mtrlPlanNo 作为筛选条件
 */
public class WaitMtrlPlanListActivity extends AZhuBaseActivity implements BaseQuickAdapter.OnItemChildClickListener {

    private WaitMtrPlanAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.wait_mtrl_plan_list_activity);
    }

    @Override
    public void initView() {
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new WaitMtrPlanAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this);
        EventBus.getDefault().register(this);
    }

    @Override
    public void setListener() {
        findViewById(R.id.rl_back).setOnClickListener(this);
    }

    @Override
    public void getData() {
        ((TextView) findViewById(R.id.tv_title)).setText("材料计划单");
        new WaitMtrlPlanPresenter(this).getMtrlPlanNoList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void callBack(WaitPrchMtrlPlanBean[] array) {
        adapter.setNewData(new ArrayList<>(Arrays.asList(array)));
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        Intent intent = new Intent();
        intent.putExtra("mtrlPlanNo", adapter.getItem(position).getMtrlPlanNo());
        setResult(6, intent);
        finish();
    }

    @Override
    public void onClick(View v) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
