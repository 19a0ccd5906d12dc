/*
 * A RecyclerAdapter for PartakePro items whose only work is creating PartakeHolder rows, each
 * given the hosting Activity and the focus listener this adapter was built with.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.renvovex.com.renvovex.azinterface.OnProFocusListener;
import com.renvovex.com.renvovex.bean.PartakeProBean;

public class PartakeAdapter extends RecyclerAdapter<PartakeProBean.PartakePro> {

    private OnProFocusListener listener = null;
    private Activity context;

    /**
     * An Activity is kept, not a plain Context, because the holder starts screens for a result
     * from it.
     */
    public PartakeAdapter(Activity ctx, OnProFocusListener listener) {
        super(ctx);
        this.context = ctx;
        this.listener = listener;
    }

    @Override
    public BaseViewHolder<PartakeProBean.PartakePro> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        return new PartakeHolder(parent, context, listener);
    }
}
