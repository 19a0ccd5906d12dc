/*
 * Shows one row per cost-structure entry with its name, price and share. The price goes through
 * CommonUtil.doubleToString behind a "¥" prefix. The percentage is turned into a string, passed
 * through CommonUtil.subZeroAndDot and then given a "%" suffix.
 */
package com.renvovex.com.renvovex.adapter;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.CostStructureBean;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class CostStructureAdapter extends BaseQuickAdapter<CostStructureBean, com.chad.library.adapter.base.BaseViewHolder> {

    public CostStructureAdapter() {
        super(R.layout.cost_structure_item_layout);
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, CostStructureBean item) {
        helper.setText(R.id.name,item.getName());
        helper.setText(R.id.price,"¥"+CommonUtil.doubleToString(item.getPrice()));
        helper.setText(R.id.percentage,CommonUtil.subZeroAndDot(String.valueOf(item.getPercentage()))+"%");
    }
}
