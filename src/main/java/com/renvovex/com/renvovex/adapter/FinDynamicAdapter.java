/*
 * Creates a FinDynamicHolder for each row of a list of FinDynamic items and hands it the Context
 * given at construction.
 */
package com.renvovex.com.renvovex.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.renvovex.com.renvovex.bean.FinDynamicBean;

public class FinDynamicAdapter extends RecyclerAdapter<FinDynamicBean.FinDynamic> {

    private Context context;

    public FinDynamicAdapter(Context _context) {
        super(_context);
        this.context = _context;
    }

    @Override
    public BaseViewHolder<FinDynamicBean.FinDynamic> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        return new FinDynamicHolder(context, parent);
    }
}
