/*
 * Shows one row per attendance day: the day text, a weekday coloured red on weekends, and a
 * five-column grid of that day's clock-in times drawn by the private inner adapter. Each bind
 * creates a new inner adapter and fills it from the day bean's time list. Touches on the grid are
 * passed on to the row, so the row still reacts as a whole.
 */
package com.renvovex.com.renvovex.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.AttendDateBean;
import com.renvovex.com.renvovex.bean.WorkerAttendBean;
import com.renvovex.com.renvovex.util.DeviceUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class AttendanceRecordAdapter extends BaseQuickAdapter<AttendDateBean, BaseViewHolder> {

    public AttendanceRecordAdapter() {
        super(R.layout.item_attendance_record_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, AttendDateBean item) {

        // substring(8) drops the first eight characters, so a ten-character string keeps only its
        // last two. A string shorter than eight characters makes substring throw.
        helper.setText(R.id.attendDateStr, item.getAttendDateStr4().substring(8));
        helper.setText(R.id.week, item.getWeekStr());

        // 日 and 六 (Sunday and Saturday) are shown in red, and every other weekday in grey.
        if ("日".equals(item.getWeekStr()) || "六".equals(item.getWeekStr())) {
            helper.setTextColor(R.id.week, Color.parseColor("#FF6060"));
        } else {
            helper.setTextColor(R.id.week, Color.parseColor("#999999"));
        }

        RecyclerView recyclerView = helper.getView(R.id.recycle_view);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 5);
        recyclerView.setLayoutManager(gridLayoutManager);

        AttendRecordAdapter adapter = new AttendRecordAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setNewData(item.getAttendTimeListVOS());
        // The grid's touch events are handed to the row's own onTouchEvent, so touches over the
        // nested list still reach the row. The returned value tells the grid whether the row
        // consumed the event.
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return helper.itemView.onTouchEvent(event);
            }
        });
    }

    private class AttendRecordAdapter extends BaseQuickAdapter<WorkerAttendBean, BaseViewHolder> {
        public AttendRecordAdapter() {
            super(R.layout.item_attendance_record_layout1);
        }

        @Override
        protected void convert(BaseViewHolder helper, WorkerAttendBean item) {

            helper.setText(R.id.text, item.getAttendTimeStr());

            // daka_type 1 gives green, 2 gives blue, and any other value gives grey.
            switch (item.getDaka_type()){
                case 1:
                    helper.setTextColor(R.id.text, Color.parseColor("#11A45F"));
                    break;

                case 2:
                    helper.setTextColor(R.id.text, Color.parseColor("#248BED"));
                    break;

                default://其他
                    helper.setTextColor(R.id.text, Color.parseColor("#666666"));
                    break;
            }

            TextView textView=helper.getView(R.id.text);

            // type 1 draws a 30 by 2 dp bar under the text, 3 dp below it. Otherwise the bottom
            // drawable is cleared so a recycled view does not keep an old bar.
            if (item.type==1){

                Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.bg_ffa715);
                drawable.setBounds(0, //left
                        0, //top
                        DeviceUtils.dip2Px(mContext, 30), //right
                        DeviceUtils.dip2Px(mContext, 2));
                textView.setCompoundDrawablePadding(DeviceUtils.dip2Px(mContext, 3));
                textView.setCompoundDrawables(null, null, null, drawable);
            }else {
                textView.setCompoundDrawables(null, null, null, null);
            }

        }
    }
}
