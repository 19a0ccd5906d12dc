/*
 * Displays the company registration layout with a transparent status bar and a white navigation
 * bar; it has no view setup or presenters, and tapping the top bar closes the screen.
 */
package com.renvovex.com.renvovex.ui;

import android.os.Bundle;

import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.base.BaseActivity;

public class RegisterCompanyActivity extends BaseActivity {
    @Override
    protected int getLayoutResId() {
        return R.layout.register_company;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected int getStatusBarColor() {
        return R.color.transparent;
    }

    @Override
    protected int getNavigationBarColor() {
        return android.king.signature.R.color.white;
    }

    /**
     * The matching binding class routes clicks on the top bar here, and any such click finishes
     * the activity.
     */
    @OnClick(R.id.top_viewbar)
    public void onViewClicked() {
        finish();
    }
}
