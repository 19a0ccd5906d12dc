/*
 * Lists strings and shows the star marker only on the row whose index equals cPosition, where -1
 * marks none; clicks on starLayout go through BaseQuickAdapter's child-click callback. Callers
 * change cPosition and refresh to move the star.
 */
package com.renvovex.com.renvovex.adapter;

import bradelor.com.renvovex.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class EaxStateAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public int cPosition = -1;//标记当前选中的值

    public EaxStateAdapter() {
        super(R.layout.item_channel1);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String s) {
        // indexOf returns the first equal string, so duplicate entries all take the index of their
        // first occurrence.
        int position = getData().indexOf(s);
        baseViewHolder.addOnClickListener(R.id.starLayout);
        baseViewHolder.setText(R.id.tv_content, s);

        if (position == cPosition) {
            baseViewHolder.setVisible(R.id.star, true);
        } else {
            baseViewHolder.setVisible(R.id.star, false);
        }

    }
}
