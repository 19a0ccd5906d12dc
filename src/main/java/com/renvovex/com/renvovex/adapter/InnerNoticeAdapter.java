/*
 * Builds list rows for internal notices, creating every row as an InnerNoticeHolder tied to the
 * hosting activity.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.renvovex.com.renvovex.bean.InnerNoticeBean;

public class InnerNoticeAdapter extends RecyclerAdapter<InnerNoticeBean.InnerNotice> {

    /**
     * Kept as an Activity because the holder opens the detail screen with startActivityForResult.
     */
    private Activity context;

    public InnerNoticeAdapter(Activity context) {
        super(context);
        this.context = context;
    }

    @Override
    public BaseViewHolder<InnerNoticeBean.InnerNotice> onCreateBaseViewHolder(ViewGroup parent,
                                                                              int viewType) {

        return new InnerNoticeHolder(parent, context);
    }
}
