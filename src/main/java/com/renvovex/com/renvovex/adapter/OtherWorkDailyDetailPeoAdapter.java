/*
 * Lists the logbook comments of a work daily detail, each row showing the content, the display
 * time formatted by DateUtils, and a delete control. The adapter is its own click handler. convert
 * stores the comment bean and its position as tags on the delete view, and onClick reads them back
 * and passes the comment id and the position to the OnPlanDeleteListener given to the constructor.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.view.View;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.azinterface.OnPlanDeleteListener;
import com.renvovex.com.renvovex.bean.WorkDailyDetailBean;
import com.renvovex.com.renvovex.widgets.DateUtils;

import java.util.List;

public class OtherWorkDailyDetailPeoAdapter extends AZhuRecyclerBaseAdapter<WorkDailyDetailBean.WorkDailyDetail.LogbookComments> implements View.OnClickListener {
    private OnPlanDeleteListener listener;

    public OtherWorkDailyDetailPeoAdapter(Activity context, List<WorkDailyDetailBean.WorkDailyDetail.LogbookComments> list, int layoutId, OnPlanDeleteListener listener) {
        super(context, list, layoutId);
        this.listener = listener;
    }

    @Override
    public void convert(AZhuRecyclerViewHolder holder, WorkDailyDetailBean.WorkDailyDetail.LogbookComments currentMsg, int positon) {
        holder.setText(R.id.tv_content1, currentMsg.content);
        holder.setText(R.id.tv_content2, DateUtils.formatTimeToString(currentMsg.displayTime, "yyyy.MM.dd  HH:mm"));
        holder.setOnClickListener(R.id.tv_content3, this);
        // Two drawable resource ids are used only as tag keys, one for the bean and one for the
        // position, so both tags can sit on the same view without overwriting each other.
        holder.setTag(R.id.tv_content3, R.drawable.schedule_sign, currentMsg);
        holder.setTag(R.id.tv_content3, R.drawable.dashed_cornerbg, positon);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_content3) {
            WorkDailyDetailBean.WorkDailyDetail.LogbookComments bean = (WorkDailyDetailBean.WorkDailyDetail.LogbookComments) v.getTag(R.drawable.schedule_sign);
            int position = (int) v.getTag(R.drawable.dashed_cornerbg);
            listener.onDelete(String.valueOf(bean.id), position);
        }
    }
}
