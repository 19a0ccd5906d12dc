/*
 * Shows each material plan's name, material count, creator, number and status text, then tints the
 * status text according to the numeric status code.
 */
package com.renvovex.com.renvovex.adapter;

import android.graphics.Color;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.PlanListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

//计划列表
public class PlanListAdapter extends BaseQuickAdapter<PlanListBean, com.chad.library.adapter.base.BaseViewHolder> {

    public PlanListAdapter() {
        super(R.layout.item_plan_list_layout);
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, PlanListBean item) {
        helper.setText(R.id.mtrlPlanName,item.getMtrlPlanName());
        // The count is concatenated with an empty string so setText receives text; passed as a
        // bare int, the holder would treat it as a string resource id.
        helper.setText(R.id.mtrl_count,item.getMtrl_count()+"");
        helper.setText(R.id.create_user_name,item.getCreate_user_name());
        helper.setText(R.id.mtrlPlanNo,item.getMtrlPlanNo());
        helper.setText(R.id.plan_status_str,item.getPlan_status_str());
        //    0新增 1提交  2待入账 3已入账   4驳回
        switch (item.getPlan_status()){
            case 1:
                helper.setTextColor(R.id.plan_status_str, Color.parseColor("#00D4C2"));
                break;
            case 2:
                helper.setTextColor(R.id.plan_status_str, Color.parseColor("#FFA715"));
                break;
            case 3:
                helper.setTextColor(R.id.plan_status_str, Color.parseColor("#936FFF"));
                break;
            case 4:
                helper.setTextColor(R.id.plan_status_str, Color.parseColor("#FF6060"));
                break;

        }
    }
}
