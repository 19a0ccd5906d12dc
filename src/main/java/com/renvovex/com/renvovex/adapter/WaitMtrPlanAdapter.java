/*
 * Shows one pending material purchase plan per row: its name, project, plan number, planner,
 * purchaser and two dates. A tap on the bill area is reported through the adapter's child-click
 * mechanism.
 */
package com.renvovex.com.renvovex.adapter;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.WaitPrchMtrlPlanBean;
import com.renvovex.com.renvovex.util.DateUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class WaitMtrPlanAdapter extends BaseQuickAdapter<WaitPrchMtrlPlanBean, BaseViewHolder> {

    public WaitMtrPlanAdapter() {
        super(R.layout.wait_mtr_plan_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, WaitPrchMtrlPlanBean item) {
        // Registers rl_bill so the adapter's item-child click listener receives taps on that area
        // instead of the whole row.
        helper.addOnClickListener(R.id.rl_bill);
        helper.setText(R.id.tv_title, item.getMtrlPlanName());
        helper.setText(R.id.tv_projectName, item.getProjectName());
        helper.setText(R.id.tv_mtrlPlanNo, item.getMtrlPlanNo());
        helper.setText(R.id.tv_planUserName, item.getPlanUserName());
        helper.setText(R.id.tv_prchUserName, item.getPrchUserName());
        // Both plan dates are formatted with the same DateUtils method, so they always share one
        // display format.
        helper.setText(R.id.tv_planTime, DateUtils.getTimeStampToYYYY_MM_DD_EN(item.getPlanTime()));
        helper.setText(R.id.tv_planAppearTime, DateUtils.getTimeStampToYYYY_MM_DD_EN(item.getPlanAppearTime()));
    }
}
