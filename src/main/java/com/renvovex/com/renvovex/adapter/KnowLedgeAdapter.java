/*
 * Supplies KnowLedgeHolder rows for KnowLedgeBean.KnowLedgeResult items; holder creation ignores
 * viewType, so every row uses the same holder, built with the stored Activity.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.renvovex.com.renvovex.bean.KnowLedgeBean;

public class KnowLedgeAdapter extends RecyclerAdapter<KnowLedgeBean.KnowLedgeResult> {

    private Activity context;

    public KnowLedgeAdapter(Activity context) {
        super(context);
        this.context = context;
    }

    @Override
    public BaseViewHolder<KnowLedgeBean.KnowLedgeResult> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        return new KnowLedgeHolder(context, parent);
    }
}
