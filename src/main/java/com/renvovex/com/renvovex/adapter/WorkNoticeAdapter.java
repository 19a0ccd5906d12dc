/*
 * A list adapter for work notices that builds a WorkNoticeHolder for every view type. It passes
 * the activity and the listener on to each holder.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.renvovex.com.renvovex.azinterface.OnAttachStateUpdateListener;
import com.renvovex.com.renvovex.bean.WorkNoticeBean;

public class WorkNoticeAdapter extends RecyclerAdapter<WorkNoticeBean.WorkNotice> {
    private Activity context;
    private OnAttachStateUpdateListener listener;

    public WorkNoticeAdapter(Activity context, OnAttachStateUpdateListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }

    @Override
    public BaseViewHolder<WorkNoticeBean.WorkNotice> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        return new WorkNoticeHolder(context, parent, listener);
    }
}
