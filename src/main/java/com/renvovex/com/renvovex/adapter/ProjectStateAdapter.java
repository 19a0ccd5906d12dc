/*
 * Lists state names and colours the one at the selected position with the theme colour; the others
 * use the dark text colour.
 */
package com.renvovex.com.renvovex.adapter;

import bradelor.com.renvovex.R;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 项目状态适配器
 */
public class ProjectStateAdapter extends BaseQuickAdapter<String, com.chad.library.adapter.base.BaseViewHolder> {
    public ProjectStateAdapter() {
        super(R.layout.item_channel);
    }

    /**
     * Index of the highlighted entry, where -1 means none. Row positions come from indexOf, so
     * duplicate strings all take the index of the first copy.
     */
    public int position = -1;

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_content, item);
        int position = getData().indexOf(item);
        if (this.position == position) {
            helper.setTextColor(R.id.tv_content, mContext.getResources().getColor(R.color.aztheme));
        } else {
            helper.setTextColor(R.id.tv_content, mContext.getResources().getColor(R.color.text_black2));

        }
    }
}
