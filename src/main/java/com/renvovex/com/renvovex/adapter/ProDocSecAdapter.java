/*
 * Supplies document-category rows to a RecyclerView. Every holder it creates receives the hosting
 * Activity and the first-level id given at construction, so all rows of one adapter carry the same
 * first-level id.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.renvovex.com.renvovex.bean.ProDocDetailBean;

public class ProDocSecAdapter extends RecyclerAdapter<ProDocDetailBean.ProDocDetail> {
    private Activity context;
    private String floor1Id;

    public ProDocSecAdapter(Activity context, String floor1Id) {
        super(context);
        this.context = context;
        this.floor1Id = floor1Id;
    }

    @Override
    public BaseViewHolder<ProDocDetailBean.ProDocDetail> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        return new ProDocSecHolder(context, parent, floor1Id);
    }
}
