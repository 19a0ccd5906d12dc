/*
 * Puts the title on the ai_inventory_activity layout and closes the screen when iv_back, not
 * rl_back, is tapped; it creates no presenters.
 */
package com.renvovex.com.renvovex.ui;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.base.BaseActivity;

/**
 * 盘库 功能介绍
 */
public class AIInventoryActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("功能介绍");

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.ai_inventory_activity;
    }

    @Override
    protected void onInitPresenters() {

    }


    /**
     * Bound to iv_back through the binding class.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
