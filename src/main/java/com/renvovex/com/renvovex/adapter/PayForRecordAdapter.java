/*
 * Creates PayForRecordHolder rows for PayForRecord items, passing each holder the Activity and a
 * status value fixed when the adapter is built.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.renvovex.com.renvovex.bean.PayForRecordBean;

public class PayForRecordAdapter extends com.renvovex.com.renvovex.adapter.RecyclerAdapter<PayForRecordBean.PayForRecord> {

    private Activity context;
    /**
     * Stays -1 until the constructor sets it, and the holder hides its second text line only when
     * this equals 1.
     */
    private int status = -1;

    public PayForRecordAdapter(Activity ctx, int status) {
        super(ctx);
        this.context = ctx;
        this.status = status;
    }

    @Override
    public com.renvovex.com.renvovex.adapter.BaseViewHolder<PayForRecordBean.PayForRecord> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        return new PayForRecordHolder(context,parent,status);
    }
}
