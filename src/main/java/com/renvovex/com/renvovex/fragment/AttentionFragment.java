/*
 * Fragment that only supplies a fixed layout, with no presenters and no view setup.
 */
package com.renvovex.com.renvovex.fragment;

import android.os.Bundle;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.base.BaseFragment;

/**
 *  关注fragment
 */
public class AttentionFragment extends BaseFragment {


    @Override
    protected int getLayoutResId() {
        return R.layout.attentiion_fragment;
    }

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }
}
