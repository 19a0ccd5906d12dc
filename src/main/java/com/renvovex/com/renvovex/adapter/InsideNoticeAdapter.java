/*
 * Supplies list rows for consumption entries, creating each row as an InsideNoticeHolder with the
 * adapter's context.
 */
package com.renvovex.com.renvovex.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.renvovex.com.renvovex.bean.Consumption;

public class InsideNoticeAdapter extends RecyclerAdapter<Consumption> {

    /**
     * Passed on to each holder so it can start the detail screen when a row is tapped.
     */
    private Context context;

    public InsideNoticeAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public BaseViewHolder<Consumption> onCreateBaseViewHolder(ViewGroup parent,
                                                              int viewType) {

        return new InsideNoticeHolder(context, parent);
    }
}
