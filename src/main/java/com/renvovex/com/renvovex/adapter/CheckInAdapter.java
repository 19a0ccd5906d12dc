/*
 * Lists today's attendance per worker. Each row shows the worker name and a nested five-column
 * grid of that worker's check-in times, filled by CheckInSubAdapter, plus an extra icon when there
 * are more than five records.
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

import java.util.List;

public class CheckInAdapter extends BaseQuickAdapter<TodayAttendRecord, com.chad.library.adapter.base.BaseViewHolder> {

    public CheckInAdapter() {
        super(R.layout.check_in_item);
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder holder, TodayAttendRecord item) {
        holder.setText(R.id.workerName,item.getWorkerName());
        RecyclerView recyclerView = holder.getView(R.id.recyclerView);
        // A new layout manager and sub-adapter are created on every bind, so a recycled row never
        // keeps another worker's times.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext,5));
        CheckInSubAdapter checkInSubAdapter = new CheckInSubAdapter(R.layout.item_check_in_layout1);
        recyclerView.setAdapter(checkInSubAdapter);
        List<AttendRecordsBean> attendRecords = item.getAttendRecords();
        ImageView img = holder.getView(R.id.szImage);
        // At most five records are shown. With seven records the grid gets items 0 to 4 and
        // szImage becomes visible; with five or fewer it gets all of them and the icon is gone.
        if (attendRecords.size()>5){
            img.setVisibility(View.VISIBLE);
            List<AttendRecordsBean> validList = attendRecords.subList(0, 5);
            checkInSubAdapter.setNewData(validList);
        }else {
            img.setVisibility(View.GONE);
            checkInSubAdapter.setNewData(attendRecords);
        }
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touches on the inner grid are forwarded to the row's item view, so taps there
                // act on the outer row.
                return  holder.itemView.onTouchEvent(event);
            }
        });
    }

}
