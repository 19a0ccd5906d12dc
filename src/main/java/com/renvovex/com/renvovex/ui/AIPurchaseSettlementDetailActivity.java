/*
 * Shows a static introduction screen whose only behaviour is setting the title and closing on
 * back.
 */
package com.renvovex.com.renvovex.ui;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.base.BaseActivity;

public class AIPurchaseSettlementDetailActivity extends BaseActivity {


    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.ai_purchase_settlement_activity;
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("功能介绍");
    }


    /**
     * The back view closes the screen with no confirmation and no result.
     */
    @OnClick(R.id.rl_back)
    public void onViewClicked() {
        finish();
    }
}
