/*
 * Lists ChannelBean.Channel entries by typeName, one text view per row, with no click or selection
 * handling of its own.
 */
package com.renvovex.com.renvovex.adapter;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.ChannelBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class ChooseChannelAdapter extends BaseQuickAdapter<ChannelBean.Channel, com.chad.library.adapter.base.BaseViewHolder> {

    public ChooseChannelAdapter() {
        super(R.layout.item_choose_chanmel);
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder baseViewHolder, ChannelBean.Channel s) {
        baseViewHolder.setText(R.id.name, s.typeName);
    }

}
