/*
 * Shows each picker entry's display text, from getPickerViewText, in the shared item_department
 * row layout; no clicks or other state are handled here.
 */
package com.renvovex.com.renvovex.adapter;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.pickerview.IPickerViewData;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MenuAdapter extends BaseQuickAdapter<IPickerViewData, BaseViewHolder> {

    public MenuAdapter() {
        super(R.layout.item_department);
    }

    @Override
    protected void convert(BaseViewHolder helper, IPickerViewData item) {
        helper.setText(R.id.tv_content, item.getPickerViewText());
    }
}
