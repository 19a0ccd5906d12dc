/*
 * Lists monthly attendance records as times, each followed by ";" and colored by status.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.graphics.Color;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.AttenceMonthRecordBean;

import java.util.List;

public class AttenceRecyclerView2Adapter extends AZhuRecyclerBaseAdapter<AttenceMonthRecordBean.AttenceMonthRecord.MonthRecord> {


    public AttenceRecyclerView2Adapter(Activity context, List<AttenceMonthRecordBean.AttenceMonthRecord.MonthRecord> datas, int itemLayoutId) {
        super(context, datas, itemLayoutId);
    }

    @Override
    public void convert(AZhuRecyclerViewHolder holder, AttenceMonthRecordBean.AttenceMonthRecord.MonthRecord dataBean,
                        int position) {
        // The separator is appended to each item, so "08:30" is shown as "08:30;".
        holder.setText(R.id.tv_date,dataBean.attendTimeStr+";");
        // Status 1 gives dark gray text and status 2 gives green; other values leave the current
        // color in place.
        switch (dataBean.status){
            case 1:
                holder.setTextColor(R.id.tv_date, Color.parseColor("#333333"));
                break;
            case 2:
                holder.setTextColor(R.id.tv_date, Color.parseColor("#37cc37"));
                break;
        }
    }
}
