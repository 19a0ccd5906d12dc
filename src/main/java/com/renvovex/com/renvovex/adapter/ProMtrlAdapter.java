/*
 * Supplies ProMtrlHolder rows to the base RecyclerAdapter, passing the parent and the Context
 * given at construction.
 */
package com.renvovex.com.renvovex.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.renvovex.com.renvovex.bean.ProMtrlBean;

public class ProMtrlAdapter extends RecyclerAdapter<ProMtrlBean.ProMtrl> {
    private Context context;

    public ProMtrlAdapter(Context context) {
        super(context);
        this.context=context;
    }

    @Override
    public BaseViewHolder<ProMtrlBean.ProMtrl> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        return new ProMtrlHolder(parent,context);
    }
}
