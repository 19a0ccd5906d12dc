/*
 * Adapts a list of plain Objects through AZhuRecyclerBaseAdapter with a fixed row layout. It
 * stores a view type given at construction, and its convert leaves each row exactly as inflated.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.content.Context;

import java.util.List;

public class ProMainDatasAdapter extends AZhuRecyclerBaseAdapter<Object> {

    private Context context;
    private int viewType;

    /**
     * The Activity goes only to the base adapter; viewType is kept on this instance.
     */
    public ProMainDatasAdapter(Activity context, List<Object> datas, int layoutId, int viewType) {
        super(context, datas, layoutId);

        this.viewType = viewType;

    }

    @Override
    public void convert(AZhuRecyclerViewHolder holder, Object o, final int pos) {

    }
}
