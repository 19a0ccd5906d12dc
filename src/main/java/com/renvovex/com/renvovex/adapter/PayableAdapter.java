/*
 * Binds each PayableBean to a payable_item_layout row, showing the company name, contact name,
 * phone and the amount owed. The amount goes through CommonUtil.getNumKbDot and gets a yuan sign
 * in front.
 */
package com.renvovex.com.renvovex.adapter;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.PayableBean;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 给与账单Adapter
 */
public class PayableAdapter extends BaseQuickAdapter<PayableBean, BaseViewHolder> {
    public PayableAdapter() {

        super(R.layout.payable_item_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, PayableBean item) {
        helper.setText(R.id.entpName,item.getEntpName());
        helper.setText(R.id.contactName,item.getContactName());
        helper.setText(R.id.phone,item.getPhone());
        helper.setText(R.id.shouldPayMoney,"¥"+CommonUtil.getNumKbDot(item.getShouldPayMoney()));
    }

}
