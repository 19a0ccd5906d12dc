/*
 * Shows a month calendar with two lists under it: the attendance records for the selected day and
 * the notes whose remind time falls on that day. Changing the month requests that month's notes,
 * marks each day that has a note, and filters the cached notes down to the selected day. Selecting
 * a day requests that day's attendance and filters the cached notes again, without a new note
 * request. Shared state is the selected-day timestamp, the last loaded note list and the last
 * requested year and month. When a note editor returns RESULT_OK, the month is reloaded and the
 * result is passed on to this screen's caller.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.adapter.NoteAdapter;
import com.renvovex.com.renvovex.adapter.WorkerAttendAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.NoteBean;
import com.renvovex.com.renvovex.bean.WorkerAttendBean;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.pickerview.OptionsPickerView;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DateUtils;
import com.renvovex.com.renvovex.util.PickerViewUtils;
import com.renvovex.com.renvovex.widgets.MyRecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The activity is its own calendar and note-list listener; initView registers it for each role.
 */
public class NewCalendarActivity extends BaseActivity implements
        CalendarView.OnMonthChangeListener,
        CalendarView.OnCalendarSelectListener,
        CalendarView.OnViewChangeListener, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tvTitleMonth)
    TextView tvTitleMonth;
    @BindView(R.id.calendarView)
    CalendarView calendarView;
    @BindView(R.id.calendarLayout)
    CalendarLayout calendarLayout;
    @BindView(R.id.handle)
    ImageView handle;

    @BindView(R.id.attendance_record_layout)
    LinearLayout attendanceRecordLayout;
    @BindView(R.id.attendance_recycle_view)
    RecyclerView attendanceRecycleView;

    @BindView(R.id.desk_calendar_layout)
    LinearLayout deskCalendarLayout;

    @BindView(R.id.desk_recycle_view)
    MyRecyclerView deskRecycleView;

    @BindView(R.id.no_data)
    TextView noData;

    @BindView(R.id.iv_attendance)
    ImageView ivAttendance;
    @BindView(R.id.iv_schedule)
    ImageView ivSchedule;

    /**
     * Selected day in milliseconds; it starts as the current time, is sent as dateStr to the
     * attendance request, and goes to the editor from iv_edit.
     */
    private long longTimeStamp;

    private WorkerAttendAdapter workerAttendAdapter;

    private NoteAdapter noteAdapter;

    /**
     * Notes of the last successfully loaded month; it is null before any response or when parsing
     * yields null, and dayNote filters it by day.
     */
    private List<NoteBean> listNotes;
    /**
     * Last month asked for through getNoteByMonth; it is reused to reload after editing and is
     * passed to the schedule screen.
     */
    private int year;
    private int month;

    @Override
    protected int getLayoutResId() {
        return R.layout.new_calendar_activity;
    }

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("出勤台历");
         String title = String.format(getString(R.string.calendar_year_month)
                 , calendarView.getCurYear(),
                        calendarView.getCurMonth());
        tvTitleMonth.setText(title);

        workerAttendAdapter = new WorkerAttendAdapter();
        // Attendance records scroll sideways in a single row.
        attendanceRecycleView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        attendanceRecycleView.setAdapter(workerAttendAdapter);

        noteAdapter = new NoteAdapter();
        deskRecycleView.setAdapter(noteAdapter);

        calendarView.setOnMonthChangeListener(this);
        //添加日历事件监听
        calendarView.setOnCalendarSelectListener(this);
        calendarView.setOnViewChangeListener(this);

        noteAdapter.setOnItemClickListener(this);

        CommonUtil.expandViewTouchDelegate(handle, 100, 100, 100, 100);

        // The note and attendance requests run independently, and each callback calls showNoData,
        // so the placeholder reflects whichever lists have loaded so far.
        getNoteByMonth(calendarView.getCurYear(), calendarView.getCurMonth());

        // getOneDayAttendRecord reads this right away, so it has to be set first.
        longTimeStamp = DateUtils.getDateNow().getTime();

        getOneDayAttendRecord();

    }

    @Override
    public void onMonthChange(int year, int month) {

        String title = String.format(getString(R.string.calendar_year_month)
                , year, month);
        tvTitleMonth.setText(title);
        // A month change reloads the notes but leaves the selected day as it was.
        getNoteByMonth(year, month);
    }

    @Override
    public void onCalendarSelect(com.haibin.calendarview.Calendar calendar, boolean isClick) {
        // Only attendance is fetched again; the notes come from the cached month, so a day outside
        // the loaded month shows no notes.
        longTimeStamp = calendar.getTimeInMillis();
        getOneDayAttendRecord();
        dayNote();
    }

    @Override
    public void onCalendarOutOfRange(com.haibin.calendarview.Calendar calendar) {

    }

    @OnClick({R.id.handle, R.id.iv_back, R.id.iv_edit, R.id.iv_today,
            R.id.tvTitleMonth, R.id.iv_attendance, R.id.iv_schedule})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.iv_today:
                calendarView.scrollToCurrent();
                break;

            case R.id.handle:
                // Toggles the calendar between expanded and shrunk and swaps the handle icon to
                // match.
                if (calendarLayout.isExpand()) {
                    calendarLayout.shrink();
                    handle.setImageResource(R.mipmap.icon_yuanjiaodown);
                } else {
                    calendarLayout.expand();
                    handle.setImageResource(R.mipmap.icon_yuanjiaojuxing);
                }
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_edit:
                Intent intent = new Intent(this, RemindEditActivity.class);
                intent.putExtra("longTime", longTimeStamp);
                // Request code 1; onActivityResult reloads on RESULT_OK without checking the code.
                startActivityForResult(intent, 1);
                break;
            // 年月单选器
            case R.id.tvTitleMonth:
                PickerViewUtils.showYM(this, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        try {
                            // options1 picks the year and options2 the month within that year's
                            // list; a NumberFormatException is caught and only logged.
                            year = Integer.valueOf(PickerViewUtils.yearList.get(options1));
                            month = Integer.valueOf(PickerViewUtils.ymList.get(options1).get(options2));
                            String title = String.format(getString(R.string.calendar_year_month)
                                    , year, month);
                            tvTitleMonth.setText(title);

                            // Scrolls to day 1 of the chosen month, then loads that month's notes
                            // directly.
                            calendarView.scrollToCalendar(year, month, 1);
                            getNoteByMonth(year, month);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }
                });
                break;

            // 出勤
            case R.id.iv_attendance:
                startActivity(new Intent(this, MonthAttenceActivity.class));
                break;
            // 工匠排班
            case R.id.iv_schedule:
                Intent intent1 = new Intent(this, ScheduleActivity.class);
                // Passes the month last requested by getNoteByMonth or the picker.
                intent1.putExtra("year", year);
                intent1.putExtra("month", month);
                startActivity(intent1);
                break;
            default:
                break;
        }
    }

    @Override
    public void onViewChange(boolean isMonthView) {
        // The month view shows the same icon as the expanded state in onClick, and the week view
        // shows the shrunk icon.
        if (isMonthView) {
            handle.setImageResource(R.mipmap.icon_yuanjiaojuxing);
        } else {
            handle.setImageResource(R.mipmap.icon_yuanjiaodown);

        }
    }

    private void getOneDayAttendRecord() {
        HttpParams httpParams = new HttpParams();
        // The selected timestamp is reduced to a date string, so the server gets a day rather than
        // a time.
        httpParams.put("dateStr", DateUtils.getTimeStampToYYYY_MM_DD_EN(longTimeStamp));
        ApiUtils.get("https://app.example/app/homepage/getOneDayAttendRecord",
                httpParams, new APersenter(this) {
                    @Override
                    public void onSuccess(String msg, String response) {
                        // A response that arrives after the activity is destroyed is dropped so no
                        // views are touched.
                        if (isDestroyed()) {
                            return;
                        }
                        List<WorkerAttendBean> attendBeans = JSON.parseArray(response, WorkerAttendBean.class);
                        // If nothing is returned, the attendance block is hidden; showNoData below
                        // then decides the placeholder from both adapters.
                        if (attendBeans == null || attendBeans.isEmpty()) {
                            attendanceRecordLayout.setVisibility(View.GONE);
                        } else {
                            attendanceRecordLayout.setVisibility(View.VISIBLE);
                            noData.setVisibility(View.GONE);
                        }
                        workerAttendAdapter.setNewData(attendBeans);
                        showNoData();
                    }

                    // On failure the previous attendance list and visibility stay unchanged.
                    @Override
                    public void onFailure(String msg, String response) {

                    }
                });
    }

    private void getNoteByMonth(int year, int month) {
        // Stored before the request, so reloads after editing and the schedule screen get this
        // month even if the request fails.
        this.year = year;
        this.month = month;
        HttpParams params = new HttpParams();
        params.put("year", year);
        params.put("month", month);
        ApiUtils.get("https://app.example/app/note/getNoteByMonth", params, new APersenter(this) {
            @Override
            public void onSuccess(String msg, String response) {
                if (isDestroyed()) {
                    return;
                }
                // Replaces the cache even when the result is null or empty, so dayNote then sees
                // this month only.
                listNotes = JSON.parseArray(response, NoteBean.class);
                if (listNotes != null && !listNotes.isEmpty()) {
                    Map<String, Calendar> map = new HashMap<>();
                    for (NoteBean note : listNotes) {
                        // Converts remindTime into local date fields; Calendar.MONTH counts from
                        // 0, so a remind time in March gives 2 and is stored as month 3.
                        java.util.Calendar cal1 = java.util.Calendar.getInstance();
                        cal1.setTimeInMillis(note.getRemindTime());
                        Calendar calendar = new Calendar();
                        calendar.setYear(cal1.get(java.util.Calendar.YEAR));
                        calendar.setMonth(cal1.get(java.util.Calendar.MONTH) + 1);
                        calendar.setDay(cal1.get(java.util.Calendar.DAY_OF_MONTH));
                        // Keyed by the date's string form, so several notes on one day give a
                        // single mark.
                        map.put(calendar.toString(), calendar);
                    }
                    calendarView.setSchemeDate(map);
                } else {
                    // An empty map clears the marks left from the previous month.
                    calendarView.setSchemeDate(new HashMap<String, Calendar>());
                }
                // After each month load, the notes are filtered again for the currently selected
                // day.
                dayNote();
            }

            @Override
            public void onFailure(String msg, String response) {

            }
        });
    }

    /**
     * 一天有多个备忘的时候
     */
    private void dayNote() {
        // With no cached notes, the note list keeps its current data, but the placeholder is still
        // updated.
        if (listNotes != null) {
            List<NoteBean> listNote = new ArrayList<>();
            for (NoteBean note : listNotes) {
                // Notes match by date string, so times of 09:00 and 18:30 on the selected date are
                // both included.
                String timeYmd = DateUtils.getTimeStampToYYYY_MM_DD_EN(longTimeStamp);
                String remindYmd = DateUtils.getTimeStampToYYYY_MM_DD_EN(note.getRemindTime());
                if (timeYmd.equals(remindYmd)) {
                    listNote.add(note);
                }
            }
            if (listNote.isEmpty()) {
                deskCalendarLayout.setVisibility(View.GONE);
            } else {
                deskCalendarLayout.setVisibility(View.VISIBLE);
            }
            noteAdapter.setNewData(listNote);
        }
        showNoData();
    }

    private void showNoData() {
        // The placeholder shows only when both the attendance and note adapters are empty.
        if (workerAttendAdapter.getData().isEmpty()
                && noteAdapter.getData().isEmpty()) {
            noData.setVisibility(View.VISIBLE);
        } else {
            noData.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any successful edit reloads the stored month, and result code 6 tells the caller that
        // notes changed.
        if (resultCode == RESULT_OK) {
            getNoteByMonth(year, month);
            setResult(6);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the note adapter's current data, which is the selected day's filtered
        // notes.
        NoteBean noteBean = noteAdapter.getData().get(position);
        Intent intent = new Intent(this, RemindEditActivity.class);
        intent.putExtra("longTime", noteBean.getRemindTime());
        // Unlike iv_edit, which sends only the time, this also sends the note's id and text.
        intent.putExtra("id", noteBean.getId());
        intent.putExtra("remind", noteBean.getRemindContent());
        startActivityForResult(intent, 1);
    }
}
