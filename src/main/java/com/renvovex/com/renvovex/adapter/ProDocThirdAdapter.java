/*
 * Supplies file rows to a RecyclerView. Each holder gets the Activity and the single click
 * listener passed in here, so taps on any row are reported to that one listener rather than
 * handled inside the holder.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.renvovex.com.renvovex.azinterface.OnProFileClickListener;
import com.renvovex.com.renvovex.bean.ProDocDetailBean2;

public class ProDocThirdAdapter extends RecyclerAdapter<ProDocDetailBean2.ProDocDetail> {

    private Activity context;
    private OnProFileClickListener listener;

    public ProDocThirdAdapter(Activity context, OnProFileClickListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }

    @Override
    public BaseViewHolder<ProDocDetailBean2.ProDocDetail> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        return new ProDocThirdHolder(context, parent, listener);
    }
}
