/*
 * Creates one ShouldBalHisHolder per row for ShouldBalHis items, passing the context, the parent
 * and the adapter's item count.
 */
package com.renvovex.com.renvovex.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.renvovex.com.renvovex.bean.ShouldBalHisBean;
import com.renvovex.com.renvovex.bean.ShouldBalHisHolder;

public class ShouldBalHisAdapter extends RecyclerAdapter<ShouldBalHisBean.ShouldBalHis> {

    private Context context;

    public ShouldBalHisAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public BaseViewHolder<ShouldBalHisBean.ShouldBalHis> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        // The count is read when the holder is created, so a holder keeps the count from that
        // moment even after the list changes.
        return new ShouldBalHisHolder(context, parent, getItemCount());
    }
}
