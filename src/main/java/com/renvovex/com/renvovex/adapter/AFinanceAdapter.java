/*
 * Recycler adapter for finance items. It keeps the context it is given and passes it to each new
 * AFinanceHolder, which inflates and binds one row per item.
 */
package com.renvovex.com.renvovex.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.renvovex.com.renvovex.bean.AFinanceBean;

public class AFinanceAdapter extends RecyclerAdapter<AFinanceBean.AFinance> {

    private Context context;

    public AFinanceAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public BaseViewHolder<AFinanceBean.AFinance> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        return new AFinanceHolder(context,parent);
    }
}
