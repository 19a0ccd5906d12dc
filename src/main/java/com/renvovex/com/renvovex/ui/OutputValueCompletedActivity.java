/*
 * Shows a tabbed pager of OutputValueCompleteFragment pages, one per project status. Each page
 * gets the same project ids from the intent and its own type number.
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
import com.renvovex.com.renvovex.fragment.OutputValueCompleteFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class OutputValueCompletedActivity extends BaseActivity{

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    private String projIds;

    /**
     * strs and types are parallel arrays: the tab at index i is titled strs[i] and its fragment
     * gets types[i]. So the second tab has type 1 and the third has type 3.
     */
    private String[] strs = new String[]{"在建", "未开工", "停工"};
    private int[] types = new int[]{2, 1, 3};
    private List<BaseFragment> mFragmentList = new ArrayList<>();

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        // Null when the caller sends no projIds; it is passed on to every fragment as is.
        this.projIds = intent.getStringExtra("projIds");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("待完成产值");
        for (int i = 0; i < strs.length; i++) {
            OutputValueCompleteFragment outputValueCompleteFragment = new OutputValueCompleteFragment();
            Bundle bundle = new Bundle();
            bundle.putString("projIds", projIds);
            bundle.putInt("type", types[i]);
            outputValueCompleteFragment.setArguments(bundle);
            mFragmentList.add(outputValueCompleteFragment);
        }
        // Fragments and titles are built in the same order, which keeps each tab label matched to
        // its page.
        viewpager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), mFragmentList, Arrays.asList(strs)));
        // Linking after the adapter is set lets the tab layout take its tabs and titles from the
        // pager.
        tabLayout.setupWithViewPager(viewpager);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.output_value_completed;
    }

    @Override
    protected void onInitPresenters() {

    }

    @OnClick(R.id.rl_back)
    public void onClick() {
        finish();
    }
}
