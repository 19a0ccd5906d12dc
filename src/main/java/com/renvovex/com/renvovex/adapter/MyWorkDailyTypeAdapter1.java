/*
 * Lists work-log types and reports the tapped type's id and name to an OnReportSubListener.
 * convert stores each bean on its row view under a tag key and makes the adapter the click
 * handler. onClick then reads the bean back with the same key.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.azinterface.OnReportSubListener;
import com.renvovex.com.renvovex.bean.WorkDailyTypeBean;

import java.util.List;

/**
 * Desc: 日志类型--带回调方法
 */
public class MyWorkDailyTypeAdapter1 extends AZhuRecyclerBaseAdapter<WorkDailyTypeBean.WorkDailyType> implements View.OnClickListener {

    private OnReportSubListener listener;

    public MyWorkDailyTypeAdapter1(Activity activity, List<WorkDailyTypeBean.WorkDailyType> list, int layoutId, OnReportSubListener listener) {
        super(activity, list, layoutId);
        this.listener = listener;
    }

    @Override
    public void convert(final AZhuRecyclerViewHolder holder, WorkDailyTypeBean.WorkDailyType workDailyType, final int position) {
        // The tag key R.drawable.azbg_fullcircle must match the one read in onClick; setTag(int,
        // Object) requires a resource id as its key.
        LinearLayout itemView = (LinearLayout) holder.getConvertView();
        (itemView).setTag(R.drawable.azbg_fullcircle, workDailyType);
        (itemView).setOnClickListener(this);
        holder.setText(R.id.tv_content, workDailyType.typeName);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        WorkDailyTypeBean.WorkDailyType workDailyType = (WorkDailyTypeBean.WorkDailyType) view.getTag(R.drawable.azbg_fullcircle);
        listener.onClick(workDailyType.id, workDailyType.typeName);
    }
}
