/*
 * Binds each plain string item to the tilte text view of the item_approve row layout.
 */
package com.renvovex.com.renvovex.adapter;

import bradelor.com.renvovex.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ApproveMsgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public ApproveMsgAdapter() {
        super(R.layout.item_approve);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tilte, item);
    }
}
