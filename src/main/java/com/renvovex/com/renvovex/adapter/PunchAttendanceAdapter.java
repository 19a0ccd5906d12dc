/*
 * For each worker's record for the day, shows the name and a nested five-column grid of attendance
 * records. A fresh AttendRecordAdapter is built on every bind. Lists longer than five are cut to
 * five, and the szImage indicator is shown. Touches on the inner grid are forwarded to the row
 * view.
 */
package com.renvovex.com.renvovex.adapter;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.AttendRecordsBean;
import com.renvovex.com.renvovex.bean.TodayAttendRecord;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 打卡考勤列表适配器
 */
public class PunchAttendanceAdapter extends BaseQuickAdapter<TodayAttendRecord, BaseViewHolder> {


    public PunchAttendanceAdapter() {
        super(R.layout.punch_attendance_item);
    }

    @Override
    protected void convert(final BaseViewHolder holder, final TodayAttendRecord item) {

            holder.setText(R.id.workerName, item.getWorkerName());

            RecyclerView  recyclerView = holder.getView(R.id.recyclerView);
            // A new layout manager and adapter are created on each bind, so a recycled row never
            // keeps the previous worker's grid. The five columns match the five-record cap.
            recyclerView.setLayoutManager(new GridLayoutManager(mContext,5));
        final AttendRecordAdapter  attendRecordAdapter = new AttendRecordAdapter(R.layout.item_attend_record_layout1);
            recyclerView.setAdapter(attendRecordAdapter);

        List<AttendRecordsBean> attendRecords = item.getAttendRecords();
            ImageView szImage = holder.getView(R.id.szImage);
            // For example, with seven records the first five are shown and szImage is visible.
            // With five or fewer, all are shown and szImage is GONE.
            if (attendRecords.size() > 5) {
                szImage.setVisibility(View.VISIBLE);
            attendRecordAdapter.setNewData(attendRecords.subList(0, 5));
            } else {
                szImage.setVisibility(View.GONE);
            attendRecordAdapter.setNewData(attendRecords);
            }
        //解决嵌套时无法触摸划动
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The grid returns whatever the row's onTouchEvent returns, so the row view
                // decides whether the event is consumed.
                return holder.itemView.onTouchEvent(event);
            }
        });
    }
}
