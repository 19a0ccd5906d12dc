/*
 * Binds offset records to item_prt3_detail rows, each showing the payer name and the offset amount
 * as the bean returns them, with no currency sign or formatting added.
 */
package com.renvovex.com.renvovex.adapter;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.OffsetRecordBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class PRT3DetailAdapter extends BaseQuickAdapter<OffsetRecordBean, com.chad.library.adapter.base.BaseViewHolder> {

    public PRT3DetailAdapter() {
        super(R.layout.item_prt3_detail);
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, OffsetRecordBean item) {
        helper.setText(R.id.payName, item.getPayName());
        helper.setText(R.id.offsetMoney, item.getOffsetMoney());
    }
}
