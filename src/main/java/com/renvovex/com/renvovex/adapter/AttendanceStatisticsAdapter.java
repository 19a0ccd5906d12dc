/*
 * Binds attendance statistics beans into a RecyclerAdapter list, creating one ChuqintongjiHolder
 * per row from the item_chuqin_tongji layout. The row click listener and the sub-view click
 * listener given to the constructor are handed unchanged to every holder, so the caller's
 * callbacks receive the clicks.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.azinterface.OnItemClickListener;
import com.renvovex.com.renvovex.azinterface.OnItemSubViewClickListener;
import com.renvovex.com.renvovex.bean.AttendanceStatisticsBeans;

public class AttendanceStatisticsAdapter extends RecyclerAdapter<AttendanceStatisticsBeans> {
    private OnItemClickListener onItemClick;
    private OnItemSubViewClickListener subViewClickListener;
    private Activity context;
    public AttendanceStatisticsAdapter(Activity mContext,OnItemClickListener onItemClick,OnItemSubViewClickListener subViewClickListener) {
        super(mContext);
        this.context=mContext;
        this.onItemClick=onItemClick;
        this.subViewClickListener=subViewClickListener;
    }

    @Override
    public BaseViewHolder<AttendanceStatisticsBeans> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        // The Activity is kept in its own field because the holder needs it, while the base class
        // only receives it through super.
        return new ChuqintongjiHolder(context,parent, R.layout.item_chuqin_tongji,onItemClick,subViewClickListener);
    }
}
