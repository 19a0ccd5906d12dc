/*
 * Shows two tabs for one project, a settlement list and a fee list, each held by its own fragment.
 * The project id and name come from the intent and are copied onto the fragments before they join
 * the ViewPager. Tab titles come from strs in the same order as mFragmentList. The selected page
 * index decides whether the detail icon shows and which fragment receives returned activity
 * results. The detail icon opens a dialog that shares the settlement fragment's handler.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.ViewPagerAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.base.BaseFragment;
import com.renvovex.com.renvovex.dialog.ToProcureSettlementDialog;
import com.renvovex.com.renvovex.fragment.ToPaymentFeeFragment;
import com.renvovex.com.renvovex.fragment.ToProcureSettlementFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 描述：待采购结算 / 待提交费用
 */
public class ToProcureMaterialMoneyActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_detail)
    ImageView ivDetail;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    /**
     * Index 0 titles the settlement fragment and index 1 the fee fragment, matching the add order
     * below.
     */
    String[] strs = new String[]{"待采购结算", "待提交费用"};
    List<BaseFragment> mFragmentList = new ArrayList<>();
    ToProcureSettlementFragment toProcureSettlementFragment;
    ToPaymentFeeFragment toPaymentFeeFragment;

    /**
     * Index of the selected tab; it starts at 0 and only onPageSelected updates it.
     */
    int position;
    int projId;
    String projName;

    @Override
    protected int getLayoutResId() {
        return R.layout.to_procure_material_money_activity;
    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        super.parseArgumentsFromIntent(intent);
        // Missing extras leave projId at 0 and projName null.
        projId = intent.getIntExtra("projId", 0);
        projName = intent.getStringExtra("projName");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("待采购");
        ivDetail.setImageResource(R.mipmap.ic_geduo1);
        toProcureSettlementFragment = new ToProcureSettlementFragment();
        // Fragment fields are set directly, before the adapter attaches the fragments.
        toProcureSettlementFragment.projId = projId;
        toProcureSettlementFragment.projName = projName;

        toPaymentFeeFragment = new ToPaymentFeeFragment();
        toPaymentFeeFragment.projId = projId;

        mFragmentList.add(toProcureSettlementFragment);
        mFragmentList.add(toPaymentFeeFragment);
        ViewPagerAdapter mViewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), mFragmentList, Arrays.asList(strs));
        viewPager.setAdapter(mViewPagerAdapter);
        // Builds one tab per adapter page, using the titles from strs.
        tabLayout.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(this);

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        ToProcureMaterialMoneyActivity.this.position = position;
        // The detail icon belongs to the settlement tab; on any other tab it is removed from the
        // layout.
        ivDetail.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @OnClick({R.id.rl_back, R.id.iv_detail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.iv_detail:
                ToProcureSettlementDialog toProcureSettlementDialog = new ToProcureSettlementDialog();
                // The dialog gets the settlement fragment's handler, so anything it posts goes to
                // that fragment.
                toProcureSettlementDialog.mHandler = toProcureSettlementFragment.mHandler;
                toProcureSettlementDialog.show(getSupportFragmentManager(), ToProcureSettlementDialog.class.getName());
                break;
        }
    }

    @Override
    protected void onInitPresenters() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with request code 4 or 100 and result 6 go to the fee fragment whichever tab is
        // showing.
        if ((requestCode == 4 || requestCode == 100) && resultCode == 6) {
            toPaymentFeeFragment.onActivityResult(requestCode, resultCode, data);
        }

        // Every result also goes to the fragment of the current tab: position 0 sends it to
        // settlement, any other index to fees.
        if (position == 0) {
            toProcureSettlementFragment.onActivityResult(requestCode, resultCode, data);
        } else {
            toPaymentFeeFragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
