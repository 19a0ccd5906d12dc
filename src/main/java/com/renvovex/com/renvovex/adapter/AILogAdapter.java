/*
 * Lists log entries by their type name. The delete button is registered as a child click, so taps
 * on it reach the adapter's child-click listener.
 */
package com.renvovex.com.renvovex.adapter;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.EditProjectLogBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class AILogAdapter extends BaseQuickAdapter<EditProjectLogBean, com.chad.library.adapter.base.BaseViewHolder> {

    public AILogAdapter() {
        super(R.layout.item_ai_log);
    }

    @Override
    protected void convert(final com.chad.library.adapter.base.BaseViewHolder helper, final EditProjectLogBean item) {
        helper.addOnClickListener(R.id.del);
        helper.setText(R.id.type_name, item.getType_name());
    }
}
