/*
 * Supplies the notice list with a SafetyMoreHolder for each row, handing it the activity that the
 * holder needs for image loading and starting screens.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.renvovex.com.renvovex.bean.InnerNoticeBean;

/**
 * 更多.
 */
public class SafetyMoreAdapter extends RecyclerAdapter<InnerNoticeBean.InnerNotice> {
    private Activity context;

    public SafetyMoreAdapter(Activity context) {
        super(context);
        this.context = context;
    }

    @Override
    public BaseViewHolder<InnerNoticeBean.InnerNotice> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        return new SafetyMoreHolder(parent,context);
    }


}
