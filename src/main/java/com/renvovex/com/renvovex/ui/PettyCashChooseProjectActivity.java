/*
 * Lists petty cash per project through a PettyCashChooseProjectAdapter. A
 * PettyCashProjectPresenter created in initView is asked in getData for every project
 * (getAllSpareProjectList) and is detached in onDestroy. Only the back row has a click listener,
 * and it finishes the screen.
 */
package com.renvovex.com.renvovex.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.PettyCashChooseProjectAdapter;
import com.renvovex.com.renvovex.presenter.IPettyCashProject;
import com.renvovex.com.renvovex.presenter.PettyCashProjectPresenter;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 我的备用金：各项目的备用金余额与冲抵金额
 */
public class PettyCashChooseProjectActivity extends AZhuBaseActivity implements IPettyCashProject {

    private PettyCashChooseProjectAdapter adapter;
    private PettyCashProjectPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.petty_cash_choose_project_activity);
    }

    @Override
    public void initView() {
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PettyCashChooseProjectAdapter();
        recyclerView.setAdapter(adapter);
        // Created here and not as the field is declared, so getData, which calls it, relies on
        // initView having run first.
        presenter = new PettyCashProjectPresenter(this, this);
    }

    @Override
    public void setListener() {
        findViewById(R.id.rl_back).setOnClickListener(this);
    }

    @Override
    public void getData() {
        ((TextView) findViewById(R.id.tv_title)).setText("我的备用金");
        presenter.getAllSpareProjectList();
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void onClick(View v) {
        // Only rl_back is registered with this listener, so every click finishes the screen.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy(), so the presenter is detached only once the activity is
        // being torn down.
        presenter.onDetach();
    }
}
