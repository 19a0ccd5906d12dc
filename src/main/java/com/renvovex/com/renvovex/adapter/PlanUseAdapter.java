/*
 * Shows PlanUseBean items as item_department rows whose tv_content text is the plan user name.
 */
package com.renvovex.com.renvovex.adapter;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.PlanUseBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class PlanUseAdapter extends BaseQuickAdapter<PlanUseBean, com.chad.library.adapter.base.BaseViewHolder> {
    public PlanUseAdapter() {
        super(R.layout.item_department);
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, PlanUseBean item) {
        helper.setText(R.id.tv_content, item.getPlanUserName());
    }
}
