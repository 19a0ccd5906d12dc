/*
 * Shows the other-receivables screen as two tabs, each an ImprestFragment for the same project ids
 * but with flag 1 or 2, in a ViewPager linked to a TabLayout. It tracks which page is selected and
 * passes EventBus search keywords and refresh events to the fragment on that page only. It
 * registers with EventBus at the end of initView and unregisters in onDestroy.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.ViewPagerAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.base.BaseFragment;
import com.renvovex.com.renvovex.bean.SearchBean;
import com.renvovex.com.renvovex.fragment.ImprestFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 其他应收款
 */
public class NewOtherReceivableActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewPager;


    /**
     * Filled in the same order as strs, so a page position is also an index into this list and
     * into the tab titles.
     */
    List<BaseFragment> mFragmentList = new ArrayList<>();
    String strs[] = new String[]{"备用金", "工资借支"};
    String projIds;
    /**
     * Starts at 0 (first tab) and changes only in onPageSelected; search and refresh use it to
     * choose which fragment gets the event.
     */
    int pageSelected;

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        projIds = intent.getStringExtra("projIds");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("其他应收款");
        // Both tabs share projIds and differ only in flag: 1 for the first title, 2 for the
        // second.
        ImprestFragment imprestFragment = new ImprestFragment();
        imprestFragment.projIds = projIds;
        imprestFragment.flag = 1;
        ImprestFragment otherCostFragment = new ImprestFragment();
        otherCostFragment.projIds = projIds;
        otherCostFragment.flag = 2;
        mFragmentList.add(imprestFragment);
        mFragmentList.add(otherCostFragment);
        // Arrays.asList keeps the title order, so title 0 labels fragment 0.
        viewPager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), mFragmentList, Arrays.asList(strs)));
        tabLayout.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(this);
        // Registered last, after the fragment list is filled, so events can only reach a populated
        // list.
        EventBus.getDefault().register(this);
    }

    @OnClick(R.id.rl_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        Log.i("Test", "onPageSelected " + position);
        pageSelected = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Runs on the main thread; the cast holds because both list entries are ImprestFragment.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void search(SearchBean searchBean) {
        String keywords = searchBean.keywords;
        ImprestFragment imprestFragment = (ImprestFragment) mFragmentList.get(pageSelected);
        imprestFragment.setKeywords(keywords);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(Integer cmd) {
        ImprestFragment imprestFragment = (ImprestFragment) mFragmentList.get(pageSelected);
        imprestFragment.refresh();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.new_other_receivable_activity;
    }

}
