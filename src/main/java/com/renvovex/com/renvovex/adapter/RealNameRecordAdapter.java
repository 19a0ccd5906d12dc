/*
 * Supplies real-name record rows to a RecyclerAdapter, giving every view type a
 * RealNameRecordHolder built from the same layout. The activity and both click listeners are kept
 * here only to hand to each new holder, which handles the clicks.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.azinterface.OnItemClickListener;
import com.renvovex.com.renvovex.azinterface.OnItemSubViewClickListener;
import com.renvovex.com.renvovex.bean.RealNameRecordBean;

public class RealNameRecordAdapter extends RecyclerAdapter<RealNameRecordBean> {
    private Activity context;
    private OnItemClickListener onItemClick;
    private OnItemSubViewClickListener subViewClickListener;
    public RealNameRecordAdapter(Activity _context, OnItemClickListener onItemClick, OnItemSubViewClickListener subViewClickListener) {
        super(_context);
        this.context = _context;
        this.onItemClick = onItemClick;
        this.subViewClickListener = subViewClickListener;
    }

    /**
     * viewType is ignored, so the list has a single row layout.
     */
    @Override
    public BaseViewHolder<RealNameRecordBean> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        return new RealNameRecordHolder(context, parent, R.layout.item_real_name_record_layout, onItemClick, subViewClickListener);
    }
}
