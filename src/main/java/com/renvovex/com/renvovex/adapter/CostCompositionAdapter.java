/*
 * Binds project cost-composition items to the item_cost_compostition layout, copying each item's
 * cost number, name, settled, payable, last payable and bill amounts into text views. It also
 * registers the zfls and jsxq child views, whose taps reach the adapter's child-click listener.
 */
package com.renvovex.com.renvovex.adapter;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.CostCompositionBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

//项目费用成分
public class CostCompositionAdapter extends BaseQuickAdapter<CostCompositionBean, com.chad.library.adapter.base.BaseViewHolder> {
    public CostCompositionAdapter() {
        super(R.layout.item_cost_compostition);
    }


    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, CostCompositionBean item) {
        // Registering these ids is what makes taps on the two views arrive as child-click events.
        helper.addOnClickListener(R.id.zfls);
        helper.addOnClickListener(R.id.jsxq);
        helper.setText(R.id.costNo, item.getCostNo());
        helper.setText(R.id.costName, item.getCostName());
        helper.setText(R.id.settlePrice, item.getSettlePrice());
        helper.setText(R.id.payablePrice, item.getPayablePrice());
        helper.setText(R.id.lastPayablePrice, item.getLastPayablePrice());

        helper.setText(R.id.billMoney, item.getBillMoney());
    }
}
