/*
 * Feeds ConBalanceBill rows to the project's RecyclerAdapter and creates a ConBalanceBillHolder
 * for every view type, using the Activity given at construction.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.renvovex.com.renvovex.bean.ConBalanceBillBean;

public class ConBalanceBillAdapter extends RecyclerAdapter<ConBalanceBillBean.ConBalanceBill> {
    private Activity context;

    public ConBalanceBillAdapter(Activity context) {
        super(context);
        this.context = context;
    }

    @Override
    public BaseViewHolder<ConBalanceBillBean.ConBalanceBill> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        // The view type is ignored, so every row uses the same holder and layout.
        return new ConBalanceBillHolder(context, parent);
    }

}
