/*
 * Shows the same row as PurchCostOtherCostAdapter but is fed by OtherCostBean1: the amounts get
 * the yuan label, the type name and remark are shown, and the delete button reports child clicks
 * to the adapter's listener.
 */
package com.renvovex.com.renvovex.adapter;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.OtherCostBean1;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class PurchCostOtherCostAdapter1 extends BaseQuickAdapter<OtherCostBean1, com.chad.library.adapter.base.BaseViewHolder> {
    public boolean isDetail = false;

    public PurchCostOtherCostAdapter1() {
        super(R.layout.item_purch_other_cost);
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder baseViewHolder, OtherCostBean1 otherCostBean) {
        // In detail mode the delete button is set GONE; when isDetail is false it is left as the
        // layout defines it.
        if (isDetail) {
            baseViewHolder.setGone(android.king.signature.R.id.delete, false);
        }
        baseViewHolder.setText(R.id.other_money, otherCostBean.getOther_money() + "元");
        baseViewHolder.setText(R.id.other_taxMoney, otherCostBean.getOther_taxMoney() + "元");
        baseViewHolder.setText(R.id.other_remark, otherCostBean.getOther_remark());
        baseViewHolder.setText(R.id.other_type_name, otherCostBean.getOther_type_name());
        baseViewHolder.addOnClickListener(android.king.signature.R.id.delete);
    }
}
