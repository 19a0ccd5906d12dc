/*
 * A recycler adapter for the second settlement list. Every row, whatever its viewType, is a
 * SettleBillHolder built from the Activity and attach-state listener given at construction.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.renvovex.com.renvovex.azinterface.OnAttachStateUpdateListener;
import com.renvovex.com.renvovex.bean.SettleBillBean;

/**
 * 结算管理2
 */

public class SettleBillAdapter2 extends RecyclerAdapter<SettleBillBean.SettleBill> {

    private Activity context;
    /**
     * Handed unchanged to each holder the adapter creates.
     */
    private OnAttachStateUpdateListener listener;

    public SettleBillAdapter2(Activity context, OnAttachStateUpdateListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }

    @Override
    public BaseViewHolder<SettleBillBean.SettleBill> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        return new SettleBillHolder(parent, context,listener);
    }
}
