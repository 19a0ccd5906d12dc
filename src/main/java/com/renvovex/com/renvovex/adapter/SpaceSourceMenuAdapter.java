/*
 * Lists users as a single-choice menu, showing each user's name. The row whose index equals the
 * public position field is drawn in the theme color, and all other rows in black text. position
 * starts at -1, so no row is highlighted until a caller sets it and refreshes the list.
 */
package com.renvovex.com.renvovex.adapter;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.SpaceSimpleUserBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class SpaceSourceMenuAdapter extends BaseQuickAdapter<SpaceSimpleUserBean, com.chad.library.adapter.base.BaseViewHolder> {

    public int position = -1;

    public SpaceSourceMenuAdapter() {
        super(R.layout.item_channel);
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, SpaceSimpleUserBean item) {
        helper.setText(R.id.tv_content, item.getUser_name());
        // indexOf goes by equals, so if two list items are equal, both get the index of the first
        // one.
        int index = getData().indexOf(item);
        if (position == index) {
            helper.setTextColor(R.id.tv_content, mContext.getResources().getColor(R.color.aztheme));
        } else {
            helper.setTextColor(R.id.tv_content, mContext.getResources().getColor(R.color.text_black2));
        }
    }
}
