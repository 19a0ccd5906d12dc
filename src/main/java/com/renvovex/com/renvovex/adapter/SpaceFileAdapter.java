/*
 * Adapter on the project's own RecyclerAdapter base that creates a SpaceFileHolder for each
 * FileBean row. It passes the holder the activity, the item_space_file layout, and both the row
 * and sub-view click listeners, and the holder does the binding.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.azinterface.OnItemClickListener;
import com.renvovex.com.renvovex.azinterface.OnItemSubViewClickListener;
import com.renvovex.com.renvovex.bean.SpaceFileBean;

public class SpaceFileAdapter extends RecyclerAdapter<SpaceFileBean.FileBean> {

    private Activity context;
    private OnItemClickListener onItemClick;
    private OnItemSubViewClickListener subViewClickListener;

    public SpaceFileAdapter(Activity context, OnItemClickListener onItemClick, OnItemSubViewClickListener subViewClickListener) {
        super(context);
        this.context = context;
        this.onItemClick = onItemClick;
        this.subViewClickListener = subViewClickListener;
    }

    @Override
    public BaseViewHolder<SpaceFileBean.FileBean> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so all rows share one holder type and layout.
        return new SpaceFileHolder(context, parent, R.layout.item_space_file, onItemClick, subViewClickListener);
    }

}
