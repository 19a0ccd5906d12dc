/*
 * Screen that hosts an ImprestFragment declared in its layout and sets it up with flag 3 and the
 * project ids from the intent. While alive, it forwards EventBus events to that fragment:
 * SearchBean keywords become a filter, and any Integer triggers a refresh. The ids must be read
 * from the intent before initView copies them into the fragment. Registration happens in initView
 * and unregistration in onDestroy.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.SearchBean;
import com.renvovex.com.renvovex.fragment.ImprestFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 应付工资
 */
public class SalariesPayableActivity extends BaseActivity {

    String projIds;
    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        // Null when the launching intent has no "projIds" extra. The null is then passed on to the
        // fragment unchanged.
        projIds = intent.getStringExtra("projIds");
    }

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @Override
    protected void initView(Bundle savedInstanceState) {

        tvTitle.setText("应付工资");

        // The fragment comes from the layout, so it exists once the content view is set. A missing
        // or different fragment would fail here.
        mImprestFragment = (ImprestFragment) getSupportFragmentManager().findFragmentById(R.id.imprestFragment);
        mImprestFragment.flag = 3;
        mImprestFragment.projIds = projIds;
        EventBus.getDefault().register(this);
    }

    @OnClick({R.id.rl_back})
    public void onViewClicked(View view) {
        if(view.getId() == R.id.rl_back){
            finish();
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    /**
     * Delivered on the main thread, so the fragment can be updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void search(SearchBean bean) {
        String keywords = bean.keywords;
        mImprestFragment.setKeywords(keywords);
    }

    ImprestFragment mImprestFragment;
    /**
     * Any posted Integer triggers a refresh; its value is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(Integer integer) {
        mImprestFragment.refresh();

    }

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.salaries_payable_activity;
    }
}
