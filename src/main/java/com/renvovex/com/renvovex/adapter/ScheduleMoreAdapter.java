/*
 * Recycler adapter for inner notice items that creates a ScheduleMoreHolder for each view, handing
 * it the Activity so a tap can start the detail screen for a result.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.renvovex.com.renvovex.bean.InnerNoticeBean;

public class ScheduleMoreAdapter extends RecyclerAdapter<InnerNoticeBean.InnerNotice> {
    private Activity context;
    public ScheduleMoreAdapter(Activity context) {
        super(context);
        this.context=context;
    }

    @Override
    public BaseViewHolder onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        return new ScheduleMoreHolder(parent,context);
    }
}
