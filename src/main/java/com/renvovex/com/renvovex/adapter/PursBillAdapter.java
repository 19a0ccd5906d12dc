/*
 * Recycler adapter for tender bill rows that creates a PursBillHolder for each view. It passes on
 * the activity and the OnPlanDeleteListener received at construction, so every holder shares that
 * one listener.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.renvovex.com.renvovex.azinterface.OnPlanDeleteListener;
import com.renvovex.com.renvovex.bean.TendersBillBean;

public class PursBillAdapter extends RecyclerAdapter<TendersBillBean.TendersBill> {
    private Activity context;
    private OnPlanDeleteListener listener;

    public PursBillAdapter(Activity context, OnPlanDeleteListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }

    @Override
    public BaseViewHolder<TendersBillBean.TendersBill> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        return new PursBillHolder(context, parent,listener);
    }

}
