/*
 * Binds one day group of notes to a row: it reads the first note's remind time to show month, day,
 * weekday and the lunar date, then lists all of that day's notes in a nested list through a new
 * NoteAdapter. Each item is a list of notes taken to share that day.
 */
package com.renvovex.com.renvovex.adapter;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.NoteBean;
import com.renvovex.com.renvovex.util.DateUtils;
import com.renvovex.com.renvovex.util.LunarCalendarUtils;
import com.renvovex.com.renvovex.widgets.MyRecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

public class ScheduleAdapter extends BaseQuickAdapter<List<NoteBean>, com.chad.library.adapter.base.BaseViewHolder> {


    public ScheduleAdapter() {
        super(R.layout.item_schedule_layout);
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, List<NoteBean> item) {

        // The header uses only the first note's time, so the group must not be empty; get(0)
        // throws on an empty list.
        long timeStamp = item.get(0).getRemindTime();


        Calendar mCalendar0 = Calendar.getInstance();
        mCalendar0.setTimeZone(TimeZone.getDefault());
        mCalendar0.setTimeInMillis(timeStamp);

        int mYear = mCalendar0.get(Calendar.YEAR); // 年份

        // Calendar months start at 0, so 1 is added; March is read as 2 and shown as 3.
        int mMonth = mCalendar0.get(Calendar.MONTH) + 1;// 月份

        int mDay = mCalendar0.get(Calendar.DAY_OF_MONTH);// 日期号码

        // The solar year, month and day are turned into a lunar date, and the text is "农历"
        // followed by the lunar month and day names.
        LunarCalendarUtils.Solar solar = new LunarCalendarUtils.Solar(mYear, mMonth, mDay);
        LunarCalendarUtils.Lunar lunar = LunarCalendarUtils.solarToLunar(solar);

        String lunar_str = "农历" + LunarCalendarUtils.getLunarMonthString(lunar.lunarMonth) +
                LunarCalendarUtils.getLunarDayString(lunar.lunarDay);

        helper.setText(R.id.month, mMonth + "/");
        helper.setText(R.id.day, mDay + "");
        helper.setText(R.id.week, DateUtils.getDayOfWeekCN(DateUtils.getTimeStampToDate(timeStamp)));//星期
        helper.setText(R.id.lun, lunar_str);


        MyRecyclerView mRecyclerView = helper.getView(R.id.recycler_view);

        // A new adapter is created on every bind, so a recycled row never shows another day's
        // notes.
        NoteAdapter mAdapter = new NoteAdapter();
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setNewData(item);


    }

}
