/*
 * Supplies exception rows to a RecyclerView, creating each ProExceptionHolder with the Activity
 * stored here so that a tap can start the detail screen.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.renvovex.com.renvovex.bean.ProExceptionBean;

public class ProExceptionAdapter extends RecyclerAdapter<ProExceptionBean.ProException> {
    private Activity context;

    public ProExceptionAdapter(Activity context) {
        super(context);
        this.context = context;
    }

    @Override
    public BaseViewHolder<ProExceptionBean.ProException> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        return new ProExceptionHolder(parent, context);
    }
}
