/*
 * Shows the account details layout only; it sets up no views and creates no presenters.
 */
package com.renvovex.com.renvovex.ui;

import android.os.Bundle;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.base.BaseActivity;

public class AccountDetailsActivity extends BaseActivity {

    @Override
    protected int getLayoutResId() {
        return R.layout.account_details_activity;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void onInitPresenters() {

    }
}
