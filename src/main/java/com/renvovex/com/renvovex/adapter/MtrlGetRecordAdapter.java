/*
 * Builds an MtrlGetRecordHolder from item_getrecord for every row, whatever the view type, and
 * passes it the Activity so the holder can start screens.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.GetRecordBean;

public class MtrlGetRecordAdapter extends RecyclerAdapter<GetRecordBean.GetRecord> {

    private Activity context;

    public MtrlGetRecordAdapter(Activity context) {
        super(context);
        this.context = context;
    }

    @Override
    public BaseViewHolder<GetRecordBean.GetRecord> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        return new MtrlGetRecordHolder(context,parent, R.layout.item_getrecord);
    }
}
