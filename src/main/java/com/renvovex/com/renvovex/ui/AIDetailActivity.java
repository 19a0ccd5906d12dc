/*
 * Puts the title on the ai_detail_activity layout and closes the screen when rl_back is tapped; it
 * creates no presenters.
 */
package com.renvovex.com.renvovex.ui;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.base.BaseActivity;

/**
 * 功能介绍
 */
public class AIDetailActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("功能介绍");

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.ai_detail_activity;
    }

    @Override
    protected void onInitPresenters() {

    }

    /**
     * Bound to rl_back through the binding class.
     */
    @OnClick(R.id.rl_back)
    public void onViewClicked() {
        finish();
    }


}
