/*
 * Lists timed tasks as rows titled with the task id, e.g. id 12 shows "定时任务 12", and routes taps
 * on the excp view to the child click listener.
 */
package com.renvovex.com.renvovex.adapter;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.TimeTaskBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 定时任务：点异常提示查看该任务的异常
 */
public class TimeTaskAdapter extends BaseQuickAdapter<TimeTaskBean, BaseViewHolder> {

    public TimeTaskAdapter() {
        super(R.layout.time_task_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, TimeTaskBean item) {
        helper.addOnClickListener(R.id.excp);
        helper.setText(R.id.title, "定时任务 " + item.getId());
    }
}
