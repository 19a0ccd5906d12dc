/*
 * Lists other cost entries with amount, tax amount, type name and remark, both amounts suffixed
 * with the yuan label, and reports taps on each row's delete button as child clicks.
 */
package com.renvovex.com.renvovex.adapter;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.OtherCostBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class PurchCostOtherCostAdapter extends BaseQuickAdapter<OtherCostBean, com.chad.library.adapter.base.BaseViewHolder> {
    public boolean isDetail = false;

    public PurchCostOtherCostAdapter() {
        super(R.layout.item_purch_other_cost);
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder baseViewHolder, OtherCostBean otherCostBean) {
        // Setting isDetail before binding hides the delete button with GONE; the child click is
        // still registered either way.
        if (isDetail) {
            baseViewHolder.setGone(android.king.signature.R.id.delete, false);
        }
        baseViewHolder.setText(R.id.other_money, otherCostBean.getOther_money() + "元");
        baseViewHolder.setText(R.id.other_taxMoney, otherCostBean.getOther_taxMoney() + "元");
        baseViewHolder.setText(R.id.other_type_name, otherCostBean.getOther_type_name());
        baseViewHolder.setText(R.id.other_remark, otherCostBean.getOther_remark());
        baseViewHolder.addOnClickListener(android.king.signature.R.id.delete);
    }
}
