/*
 * Hosts four receivable-aging tabs, each backed by a ReceivableAgingFragment. Every fragment
 * receives the projIds string from the intent and a type number equal to its tab index plus one.
 * The fragment list and the label array share one order, so each tab title lines up with its
 * fragment.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.ViewPagerAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.base.BaseFragment;
import com.renvovex.com.renvovex.fragment.ReceivableAgingFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

//应收账龄
public class ReceivableAgingActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    /**
     * Index i becomes fragment type i+1, so the first label is type 1 and the fourth is type 4;
     * reordering this array changes which type each tab shows.
     */
    private String[] strs = {"未逾期", "逾期", "逾期一年", "逾期二年"};
    private List<BaseFragment> mFragmentList = new ArrayList<>();
    private String projIds;

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        // A missing extra leaves this null, and it is passed unchanged into every fragment's
        // arguments.
        projIds = intent.getStringExtra("projIds");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("应收账龄");
        for (int i = 0; i < strs.length; i++) {
            ReceivableAgingFragment fragment = new ReceivableAgingFragment();
            Bundle bundle = new Bundle();
            bundle.putString("projIds", projIds);
            // This gives types 1 to 4 for the four tabs, in label order.
            bundle.putInt("type", i+1);
            fragment.setArguments(bundle);
            mFragmentList.add(fragment);
        }
        // The titles come from the same array, so the tab text matches the fragment at the same
        // position.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(), mFragmentList, Arrays.asList(strs));
        viewpager.setAdapter(adapter);
        // The tabs are built from the pager adapter's pages, so this call follows setAdapter.
        tabLayout.setupWithViewPager(viewpager);
    }

    @OnClick(R.id.rl_back)
    public void onClick() {
        finish();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.receice_aging_activity;
    }

    @Override
    protected void onInitPresenters() {

    }
}
