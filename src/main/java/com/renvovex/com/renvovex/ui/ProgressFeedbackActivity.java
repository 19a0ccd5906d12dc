/*
 * An activity that only supplies its layout; both init hooks are empty, so it creates no
 * presenters and fills in no views.
 */
package com.renvovex.com.renvovex.ui;

import android.os.Bundle;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.base.BaseActivity;

public class ProgressFeedbackActivity extends BaseActivity {
    @Override
    protected int getLayoutResId() {
        return R.layout.progress_feedback_activity;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void onInitPresenters() {

    }
}
