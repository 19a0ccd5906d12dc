/*
 * Binds each rental plan detail to one row of the rent plan item layout, showing the rent name,
 * the spec and brand, and the planned count followed by its unit.
 */
package com.renvovex.com.renvovex.adapter;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.PlanDetailListItem;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 租赁计划明细
 */
public class RentPlanAdapter extends BaseQuickAdapter<PlanDetailListItem, BaseViewHolder> {

    public RentPlanAdapter() {
        super(R.layout.rent_plan_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, PlanDetailListItem item) {
        helper.setText(R.id.rent_name, item.getRent_name());
        helper.setText(R.id.specBrand, item.getSpecBrand());
        // The count is turned into a string with String.valueOf and passed through
        // CommonUtil.subZeroAndDot, then the unit is appended with no separator.
        helper.setText(R.id.plan_count, CommonUtil.subZeroAndDot(String.valueOf(item.getPlan_count())) + item.getUnit());
    }
}
