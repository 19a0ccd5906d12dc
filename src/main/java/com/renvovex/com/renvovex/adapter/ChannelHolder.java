/*
 * View holder for ChannelBean.Channel rows that shows each channel's typeName in tv_content.
 */
package com.renvovex.com.renvovex.adapter;

import android.util.Log;
import android.view.ViewGroup;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.ChannelBean;

public class ChannelHolder extends BaseViewHolder<ChannelBean.Channel> {
    private TextView tv_content;
    public ChannelHolder(ViewGroup parent) {
        super(parent, R.layout.item_channel);
    }

    @Override
    public void setData(ChannelBean.Channel data) {
        super.setData(data);
        // tv_content is looked up in onInitializeView, so that method must have run before
        // setData, or this line fails on a null field.
        tv_content.setText(data.typeName);
    }

    @Override
    public void onInitializeView() {
        super.onInitializeView();
        tv_content = (TextView) findViewById(R.id.tv_content);
    }

    @Override
    public void onItemViewClick(ChannelBean.Channel model) {
        super.onItemViewClick(model);
        // Adds only a log line after the base click handling.
        Log.i("CardRecordHolder","onItemViewClick");
    }

}
