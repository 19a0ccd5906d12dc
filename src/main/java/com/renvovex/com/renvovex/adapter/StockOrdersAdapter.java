/*
 * Lists stock orders. Each row shows the order number, counts, creation time and "是" or "否"
 * depending on whether the order type equals 1. A row shows its project name only when it starts a
 * run of orders from the same project, so orders should be grouped by project.
 */
package com.renvovex.com.renvovex.adapter;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.StockOrdersBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class StockOrdersAdapter extends BaseQuickAdapter<StockOrdersBean, com.chad.library.adapter.base.BaseViewHolder> {

    public StockOrdersAdapter() {
        super(R.layout.item_stock_order);
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, StockOrdersBean item) {
        // The name is shown by default and hidden when the previous item has the same project id.
        // Project ids 5, 5, 7 show the name on rows 0 and 2.
        helper.setGone(R.id.projectName, true);
        int adapterPosition = helper.getAdapterPosition();
        // Row 0 has no previous item to compare with, so its name stays visible.
        if (adapterPosition > 0) {
            StockOrdersBean pre = getItem(adapterPosition - 1);
            if (item.getProjId() == pre.getProjId()) {
                helper.setGone(R.id.projectName, false);
            }
        }

        helper.setText(R.id.projectName, item.getProjectName());
        helper.setText(R.id.order_no, item.getOrder_no());
        helper.setText(R.id.order_count, item.getOrder_count() + "");
        helper.setText(R.id.invite_count, item.getInvite_count() + "");
        helper.setText(R.id.mtrl_count, item.getMtrl_count() + "");
        helper.setText(R.id.order_type, item.getOrder_type() == 1 ? "是" : "否");
        helper.setText(R.id.create_time_str, item.getCreate_time_str());
    }
}
