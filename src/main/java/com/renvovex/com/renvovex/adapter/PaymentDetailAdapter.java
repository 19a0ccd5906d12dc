/*
 * Lists payment detail lines, each showing a project name and the getMoney_1 amount after a yuan
 * sign.
 */
package com.renvovex.com.renvovex.adapter;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.PaymentDetailBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class PaymentDetailAdapter extends BaseQuickAdapter<PaymentDetailBean,BaseViewHolder> {

    public PaymentDetailAdapter() {
        super(R.layout.item_payment_detail);
    }

    @Override
    protected void convert(BaseViewHolder helper, PaymentDetailBean item) {
        helper.setText(R.id.projectName, item.getProjectName());
        helper.setText(R.id.money, "¥" + item.getMoney_1());
    }

}
