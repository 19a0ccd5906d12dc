/*
 * Supplies WorkDailyManageHolder rows for the list that manages work-log types. Each holder is
 * built from item_workdailymanage and receives the Activity and both listeners: the reset listener
 * used for edit and save, and the refresh listener used for delete.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.azinterface.OnDocRefreshListener;
import com.renvovex.com.renvovex.azinterface.ProReportResetListener;
import com.renvovex.com.renvovex.bean.WorkDailyTypeBean;

public class WorkDailyManageAdapter extends RecyclerAdapter<WorkDailyTypeBean.WorkDailyType> {
    private Activity context;
    private ProReportResetListener listener1;
    private OnDocRefreshListener listener2;
    public WorkDailyManageAdapter(Activity context, ProReportResetListener listener1, OnDocRefreshListener listener2) {
        super(context);
        this.context = context;
        this.listener1 = listener1;
        this.listener2 = listener2;
    }

    @Override
    public BaseViewHolder<WorkDailyTypeBean.WorkDailyType> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        return new WorkDailyManageHolder(context, parent, R.layout.item_workdailymanage, listener1, listener2);
    }
}
