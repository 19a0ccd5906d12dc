/*
 * Shows a single-choice list of dates. A checked row gets a light grey background, and an
 * indicator view's visibility follows the checked flag. mItem remembers the chosen item. A tap
 * moves the mark to the tapped item, redraws the list, and sends message 0 carrying the item to
 * mHandler, which the owner must assign before any tap.
 */
package com.renvovex.com.renvovex.adapter;

import android.graphics.Color;
import android.os.Handler;
import android.view.View;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.RecordDateBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class RecordDateAdapter extends BaseQuickAdapter<RecordDateBean, com.chad.library.adapter.base.BaseViewHolder> {


    public RecordDateAdapter() {
        super(R.layout.item_record_date);
    }    public RecordDateBean mItem;
    public Handler mHandler;

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, RecordDateBean item) {
        helper.setText(R.id.date, item.getDate_str2());
        helper.setBackgroundColor(R.id.item_layout, Color.parseColor(item.checked ? "#F7F9FB" : "#FFFFFF"));
        helper.setGone(R.id.view, item.checked);
        // Binding records a checked item as mItem, so a selection that arrives with the data is
        // the one cleared by the next tap.
        if (item.checked) mItem = item;
        helper.getView(R.id.item_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the previous item before marking the new one keeps a single checked
                // item, and notifyDataSetChanged redraws both rows.
                if (mItem != null) mItem.checked = false;
                item.checked = true;
                mItem = item;
                notifyDataSetChanged();
                mHandler.sendMessage(mHandler.obtainMessage(0, item));
            }
        });
    }


}
