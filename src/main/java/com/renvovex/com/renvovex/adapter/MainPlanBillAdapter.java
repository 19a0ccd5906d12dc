/*
 * Creates the outer rows of a material plan list. Every holder receives the activity and the
 * delete listener given here, so the nested item rows can report deletes back to whoever built
 * this adapter.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.azinterface.OnPlanDeleteListener;
import com.renvovex.com.renvovex.bean.MainPlanBillBean;

public class MainPlanBillAdapter extends RecyclerAdapter<MainPlanBillBean.MainPlanBill> {
    private Activity context;
    private OnPlanDeleteListener listener;

    public MainPlanBillAdapter(Activity context, OnPlanDeleteListener listener) {
        super(context);
        this.context=context;
        this.listener=listener;
    }

    @Override
    public BaseViewHolder<MainPlanBillBean.MainPlanBill> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        // Every view type gets the same holder class and item_mainschedulead layout.
        return new MainPlanBillHolder(context,parent, R.layout.item_mainschedulead,listener);
    }
}
