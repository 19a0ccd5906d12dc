/*
 * Static screen titled 外协管理 whose content comes from the out_source_know_activity layout; its one
 * action is the back button, which finishes the activity.
 */
package com.renvovex.com.renvovex.ui;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.base.BaseActivity;

/**
 * 外协了解更多
 */
public class OutSourcingKnowActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected int getLayoutResId() {
        return R.layout.out_source_know_activity;
    }

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("外协管理");
    }

    @OnClick(R.id.rl_back)
    public void onViewClicked() {
        finish();
    }
}
