/*
 * Creates a PurBillMadHolder for every view type. Each holder gets the activity, the click
 * listener and the list returned by getData() at creation time, and the holder toggles selection
 * on entries of that list.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.renvovex.com.renvovex.azinterface.OnPurBillMadeClickListener;
import com.renvovex.com.renvovex.bean.NewPurchMtrlBean;

public class PurBillMadeAdapter extends RecyclerAdapter<NewPurchMtrlBean> {

    private Activity context;
    private OnPurBillMadeClickListener listener;

    public PurBillMadeAdapter(Activity context, OnPurBillMadeClickListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }

    @Override
    public BaseViewHolder<NewPurchMtrlBean> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        return new PurBillMadHolder(context, parent, listener, getData());
    }

}
