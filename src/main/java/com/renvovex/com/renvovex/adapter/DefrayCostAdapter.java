/*
 * Shows cost entries to be paid, one row per DefrayCostBean with its cost name and number. The
 * view with id lastPayablePrice actually displays the item's billMoney with a "¥" prefix.
 */
package com.renvovex.com.renvovex.adapter;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.DefrayCostBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class DefrayCostAdapter extends BaseQuickAdapter<DefrayCostBean, com.chad.library.adapter.base.BaseViewHolder> {

    public DefrayCostAdapter() {
        super(R.layout.defray_cost_item);
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, DefrayCostBean item) {
        helper.setText(R.id.costName,item.getCostName());
        helper.setText(R.id.costNo,item.getCostNo());
        helper.setText(R.id.lastPayablePrice,"¥"+item.getBillMoney());
    }
}
