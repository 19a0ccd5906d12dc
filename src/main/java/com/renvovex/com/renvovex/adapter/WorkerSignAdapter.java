/*
 * Shows a list of WokerSign items in the fixed item_work_sign layout, writing only each item's
 * sign name into sign_name.
 */
package com.renvovex.com.renvovex.adapter;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.WokerSign;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class WorkerSignAdapter extends BaseQuickAdapter<WokerSign, BaseViewHolder> {

    public WorkerSignAdapter() {
        super(R.layout.item_work_sign);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, WokerSign sign) {
        baseViewHolder.setText(R.id.sign_name, sign.getSign_name());
    }
}
