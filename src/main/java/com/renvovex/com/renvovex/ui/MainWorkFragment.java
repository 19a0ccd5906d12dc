/*
 * Hosts MainNFragment as a child page of the workspace tab and copies an optional company name
 * into the shared AppContext when the view is built. The child is reused if the child fragment
 * manager already holds one and added otherwise. Activity results are forwarded to it.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.base.BaseFragment;
import com.renvovex.com.renvovex.fragment.MainNFragment;

/**
 * 工作台：主页 MainNFragment 作为子页面
 */
public class MainWorkFragment extends BaseFragment {
    public String companyName;
    public int postId;
    public int flag;
    private MainNFragment mMainNFragment;

    @Override
    protected int getLayoutResId() {
        return R.layout.main_work_fragment;
    }

    @Override
    protected void onInitPresenters() {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Only a non-null name overwrites the shared value, so leaving the field unset keeps
        // whatever was stored before.
        if (companyName != null) {
            AppContext.companyName = companyName;
        }
        // Looking up first avoids adding a second home page when the child manager has restored
        // one.
        mMainNFragment = (MainNFragment) getChildFragmentManager().findFragmentById(R.id.work_content);
        if (mMainNFragment == null) {
            mMainNFragment = new MainNFragment();
            getChildFragmentManager().beginTransaction().add(R.id.work_content, mMainNFragment).commit();
        }
    }

    /**
     * 回到主页
     */
    public void toFirst() {
        // Does nothing when the child is missing or already visible.
        if (mMainNFragment != null && mMainNFragment.isHidden()) {
            getChildFragmentManager().beginTransaction().show(mMainNFragment).commit();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results of the home page's own fragment requests (index in the high bits) already reached it.
        if (mMainNFragment != null && (requestCode >> 16) == 0) {
            mMainNFragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
