/*
 * Creates a CopyForMeHolder inflated from item_myapplication with the stored context for every
 * row. Binding each CopyForMe item is left to that holder and the RecyclerAdapter base.
 */
package com.renvovex.com.renvovex.adapter;

import android.content.Context;
import android.view.ViewGroup;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.CopyForMeBean;

public class CopyForMeAdapter extends RecyclerAdapter<CopyForMeBean.CopyForMe> {

    private Context context;

    public CopyForMeAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public BaseViewHolder<CopyForMeBean.CopyForMe> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        return new CopyForMeHolder(context, parent, R.layout.item_myapplication);
    }
}
