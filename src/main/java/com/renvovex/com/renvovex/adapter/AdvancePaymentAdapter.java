/*
 * Binds advance-payment rows, showing the supplier, contact, project count and the unoffset amount
 * with a currency prefix.
 */
package com.renvovex.com.renvovex.adapter;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.ImprestBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Description:
 * 预付账款列表
 */
public class AdvancePaymentAdapter extends BaseQuickAdapter<ImprestBean, BaseViewHolder> {

    public AdvancePaymentAdapter() {
        super(R.layout.item_advance_payment);
    }

    @Override
    protected void convert(BaseViewHolder helper, ImprestBean item) {
        helper.setText(R.id.entpName, item.getEntpName());
        helper.setText(R.id.contactName, item.getContactName());
        // The empty-string concatenation stops setText from treating the int count as a string
        // resource id.
        helper.setText(R.id.projCount, item.getProjCount() + "");
        helper.setText(R.id.money_notOffset, "¥" + item.getMoney_notOffset());
    }
}
