/*
 * Binds payable cost entries into rows with source type, remaining amount, cost number, cost name
 * and company. Taps on the remaining amount are routed to the adapter's child-click listener.
 */
package com.renvovex.com.renvovex.adapter;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.ProjectPayBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 项目应付款
 */

public class ProjectPayableAdapter extends BaseQuickAdapter<ProjectPayBean, com.chad.library.adapter.base.BaseViewHolder> {

    public ProjectPayableAdapter() {
        super(R.layout.item_project_pay);
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, ProjectPayBean item) {
        helper.addOnClickListener(R.id.lastPayablePrice);
        helper.setText(R.id.source_type_name, item.getSource_type_name());
        // The remaining amount is shown after a "remaining" label and a yen sign.
        helper.setText(R.id.lastPayablePrice, "余：\u00a5" + item.getLastPayablePrice());
        helper.setText(R.id.costNo, item.getCostNo());
        helper.setText(R.id.costName, item.getCostName());
        helper.setText(R.id.entpName, item.getEntpName());
    }
}
