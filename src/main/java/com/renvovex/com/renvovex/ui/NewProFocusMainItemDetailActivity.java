/*
 * Screen that only supplies its layout resource to BaseActivity, and has no presenters and no view
 * setup of its own.
 */
package com.renvovex.com.renvovex.ui;

import android.os.Bundle;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.base.BaseActivity;

public class NewProFocusMainItemDetailActivity extends BaseActivity {
    @Override
    protected int getLayoutResId() {
        return R.layout.main_item_detail_activity;
    }

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }
}
