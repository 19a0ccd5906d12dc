/*
 * Binds one monthly attendance record per row: the date text, plus a nested list the holder builds
 * from the same record.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.AttenceMonthRecordBean;

import java.util.List;

/***
 * 月度签到适配器
 */
public class MonthAttenceAdapter extends AZhuRecyclerBaseAdapter<AttenceMonthRecordBean.AttenceMonthRecord>{

    public MonthAttenceAdapter(Activity activity, List<AttenceMonthRecordBean.AttenceMonthRecord> data, int layoutid) {
        super(activity, data, layoutid);
    }

    @Override
    public void convert(AZhuRecyclerViewHolder holder, AttenceMonthRecordBean.AttenceMonthRecord item, int position) {
        // The separator line is hidden only on the first row. Both branches are needed because a
        // recycled first-row view may later show another position.
        if (position == 0) {
            holder.setVisible(R.id.space_line, false);
        }else{
            holder.setVisible(R.id.space_line, true);
        }
        //日期
        holder.setText(R.id.tv_date, item.attendDateStr);
        //设置数据源
        holder.setAttenceRecyclerView2(mContext, R.id.recycler_view, item);
    }
}
