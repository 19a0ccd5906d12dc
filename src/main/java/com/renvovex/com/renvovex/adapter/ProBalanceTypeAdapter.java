/*
 * Lists settlement method names and colors the one at index p green, the rest grey; p of -1
 * highlights none.
 */
package com.renvovex.com.renvovex.adapter;

import android.graphics.Color;

import bradelor.com.renvovex.R;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 结算方式选择
 */

public class ProBalanceTypeAdapter extends BaseQuickAdapter<String, com.chad.library.adapter.base.BaseViewHolder> {
    public int p = -1;

    public ProBalanceTypeAdapter() {
        super(R.layout.item_channel);
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_content, item);
        // indexOf finds the first match, so duplicate strings both highlight when p is the first
        // index, and neither does when p is a later one.
        if (getData().indexOf(item) == p) {
            helper.setTextColor(R.id.tv_content, Color.parseColor("#37cc37"));
        } else {
            helper.setTextColor(R.id.tv_content, Color.parseColor("#666666"));
        }
    }


}
