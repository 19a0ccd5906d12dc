/*
 * Shows each plain string in the shared item_department row layout, the same layout the
 * picker-data menu adapter uses.
 */
package com.renvovex.com.renvovex.adapter;

import bradelor.com.renvovex.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MenuBookFocusAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public MenuBookFocusAdapter() {
        super(R.layout.item_department);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_content, item);
    }
}
