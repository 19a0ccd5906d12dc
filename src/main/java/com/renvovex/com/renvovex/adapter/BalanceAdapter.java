/*
 * Binds BalanceBean.Balance items into a RecyclerAdapter list with one BalanceHolder per row. Each
 * holder gets the stored context, which it casts to Activity when a row is opened.
 */
package com.renvovex.com.renvovex.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.renvovex.com.renvovex.bean.BalanceBean;

public class BalanceAdapter extends RecyclerAdapter<BalanceBean.Balance> {
    private Context context;

    public BalanceAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public BaseViewHolder<BalanceBean.Balance> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        return new BalanceHolder(context, parent);
    }
}
