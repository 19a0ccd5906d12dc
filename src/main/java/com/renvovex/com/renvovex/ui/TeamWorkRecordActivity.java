/*
 * Shows one team's attendance calendar and the work records for a selected day, and opens the
 * per-worker, batch and team-detail screens. The project id and team bean come from the launching
 * intent. initView then starts two loads: getTeamRecordByMonth draws day markers for a month, and
 * getTeamRecordList fills the totals and row list for the day held in longTimeStamp. Month changes
 * and the year-month picker reload the markers, day selection reloads the list, and result code 6
 * from any child screen reloads both. Days after today are refused in the picker and on the
 * calendar. The select-all box marks every row whose status is not 1.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renvovex.com.renvovex.adapter.WorkRecordAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.ProjectTeamBean;
import com.renvovex.com.renvovex.bean.TeamRecordCalendar;
import com.renvovex.com.renvovex.bean.TeamWorkerRecordBean;
import com.renvovex.com.renvovex.bean.WorkRecordBean;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.pickerview.OptionsPickerView;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DateUtils;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.util.PickerViewUtils;
import com.renvovex.com.renvovex.widgets.MyRecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.lzy.okgo.model.HttpParams;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TeamWorkRecordActivity extends BaseActivity implements
        CalendarView.OnMonthChangeListener,
        CalendarView.OnCalendarSelectListener, CalendarView.OnViewChangeListener, BaseQuickAdapter.OnItemClickListener, CompoundButton.OnCheckedChangeListener {
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.iv_detail)
    ImageView ivDetail;
    @BindView(R.id.tvTitleMonth)
    TextView tvTitleMonth;
    @BindView(R.id.calendarView)
    CalendarView calendarView;
    @BindView(R.id.handle)
    ImageView handle;
    @BindView(R.id.attendCount)
    TextView attendCount;
    @BindView(R.id.validCount)
    TextView validCount;
    @BindView(R.id.record_count)
    TextView recordCount;
    @BindView(R.id.overTime_count)
    TextView overTimeCount;
    @BindView(R.id.recycle_view)
    MyRecyclerView recycleView;
    @BindView(R.id.desk_calendar_layout)
    LinearLayout deskCalendarLayout;
    @BindView(R.id.no_data)
    TextView noData;
    @BindView(R.id.calendarLayout)
    CalendarLayout calendarLayout;
    @BindView(R.id.all_check)
    CheckBox allCheck;
    @BindView(R.id.tv_title)
    TextView tvTitle;


    /**
     * Holds the rows of the selected day; the select-all box, item clicks and batch recording all
     * read its current data list.
     */
    WorkRecordAdapter workRecordAdapter;
    int projId;//项目id
    /**
     * Year and month last passed to getTeamRecordByMonth, stored there so onActivityResult can
     * reload the same month; the picker also writes them before that call.
     */
    int year, month;
    /**
     * Start-of-day milliseconds of the selected day, initialised to today in initView and replaced
     * only by a day that is not after today; sent as attendTime or time to the server and to child
     * screens.
     */
    long longTimeStamp;//当前的时间戳


    int teamId;
    String teamName;//班组名称


    ProjectTeamBean projectTeamBean;

    @Override
    protected int getLayoutResId() {
        return R.layout.team_work_record_activity;
    }

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        // Falls back to 0 when the extra is absent.
        projId = intent.getIntExtra("projId", 0);
        // The "team" extra must be present, because its id and name are read immediately and
        // teamName is used by initView for the title.
        projectTeamBean = (ProjectTeamBean) intent.getSerializableExtra("team");
        teamId = projectTeamBean.getTeamId();
        teamName = projectTeamBean.getTeamName();
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText(teamName);

        String yearMonth = String.format(getString(R.string.calendar_year_month), calendarView.getCurYear(), calendarView.getCurMonth());
        tvTitleMonth.setText(yearMonth);
        calendarView.setOnMonthChangeListener(this);
        calendarView.setOnCalendarSelectListener(this);
        calendarView.setOnViewChangeListener(this);

        workRecordAdapter = new WorkRecordAdapter();
        recycleView.setAdapter(workRecordAdapter);
        workRecordAdapter.setOnItemClickListener(this);

        // Widens the handle's touch area by 100 on every side so the small expand/collapse icon is
        // easier to hit.
        CommonUtil.expandViewTouchDelegate(handle, 100, 100, 100, 100);
        // Normalises now to the start of today, so the first list request and later comparisons
        // use a whole-day timestamp.
        Date date = DateUtils.getDateNow();
        date = DateUtils.getTimeOfDayStart(date);
        longTimeStamp = DateUtils.getDateToTimeStamp(date);

        // Both loads start at once: markers for the calendar's current month, and the record list
        // for today.
        getTeamRecordByMonth(calendarView.getCurYear(), calendarView.getCurMonth());
        getTeamRecordList();
        allCheck.setOnCheckedChangeListener(this);
    }

    @OnClick({R.id.iv_edit, R.id.iv_today, R.id.rl_back, R.id.rl_detail, R.id.handle, R.id.tvTitleMonth, R.id.tv_detail})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvTitleMonth:
                PickerViewUtils.showYM(this, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        try {
                            // options1 indexes the year list and options2 indexes that year's
                            // month list; a value that does not parse falls into the catch below
                            // and the selection is dropped without any change.
                            year = Integer.valueOf(PickerViewUtils.yearList.get(options1));
                            month = Integer.valueOf(PickerViewUtils.ymList.get(options1).get(options2));
                            Calendar calendarClick = Calendar.getInstance();
                            // Calendar months are zero-based, hence month - 1; using day 1 means a
                            // month is refused only when it starts after today, so the current
                            // month is always allowed.
                            calendarClick.set(year, month - 1, 1);
                            int compireDay = DateUtils.compareDate(DateUtils.getDateNow(), calendarClick.getTime());
                            // -1 is the result this code treats as the chosen date lying after
                            // now, matching the check in onCalendarSelect.
                            if (compireDay == -1) {
                                DialogUtil.getInstance().makeToast(TeamWorkRecordActivity.this, "不能选择今天以后的日期！");
                                return;
                            }
                            String yearMonth = String.format(getString(R.string.calendar_year_month), year, month);
                            tvTitleMonth.setText(yearMonth);
                            // Moves the calendar and loads that month's markers explicitly;
                            // longTimeStamp and the record list are left unchanged here.
                            calendarView.scrollToCalendar(year, month, 1);
                            getTeamRecordByMonth(year, month);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }
                });
                break;
            case R.id.iv_edit:
                Intent intentToRecord = new Intent(this, WaitToRecordWorkerListActivity.class);
                intentToRecord.putExtra("attendTime", longTimeStamp);
                intentToRecord.putExtra("projId", projId);
                intentToRecord.putExtra("teamId", teamId);
                // Request code 1; onActivityResult reacts to the result code only, not to this
                // request code.
                startActivityForResult(intentToRecord, 1);
                break;
            case R.id.tv_detail:
                Intent intent = new Intent(this, TeamManageActivity.class);
                intent.putExtra("teamName", teamName);
                intent.putExtra("entpName", projectTeamBean.getEntp_name());
                intent.putExtra("contactName", projectTeamBean.getContactName());
                intent.putExtra("qrCodePath", projectTeamBean.getQrCodePath());
                intent.putExtra("projId", projId);
                intent.putExtra("teamId", teamId);
                startActivity(intent);
                break;
            case R.id.iv_today:
                calendarView.scrollToCurrent();
                break;
            case R.id.handle:
                // Toggles between the full month and the collapsed layout and swaps the icon to
                // match; onViewChange keeps the icon in step when the view changes in other ways.
                if (calendarLayout.isExpand()) {
                    calendarLayout.shrink();
                    handle.setImageResource(R.mipmap.icon_yuanjiaodown);
                } else {
                    calendarLayout.expand();
                    handle.setImageResource(R.mipmap.icon_yuanjiaojuxing);
                }
                break;

            case R.id.rl_back:
                finish();
                break;
        }
    }


    @Override
    public void onMonthChange(int year, int month) {
        String yearMonth = String.format(getString(R.string.calendar_year_month), year, month);
        tvTitleMonth.setText(yearMonth);
        getTeamRecordByMonth(year, month);
    }

    @Override
    public void onCalendarSelect(com.haibin.calendarview.Calendar calendar, boolean isClick) {
        Date date = DateUtils.getTimeStampToDate(calendar.getTimeInMillis());
        date = DateUtils.getTimeOfDayStart(date);
        long timeTamp = DateUtils.getDateToTimeStamp(date);
        int compireDay = DateUtils.compareDate(DateUtils.getDateNow(), DateUtils.getTimeStampToDate(timeTamp));
        if (compireDay == -1) {//开始日期大于今天
            DialogUtil.getInstance().makeToast(this, "不能选择今天以后的日期！");
            // Scrolls back to the last accepted day rebuilt from longTimeStamp, so the highlight
            // stays on a day whose records are shown; MONTH + 1 converts to the 1-based month
            // scrollToCalendar takes.
            Calendar calendarClick = Calendar.getInstance();
            calendarClick.setTimeInMillis(longTimeStamp);
            int year = calendarClick.get(Calendar.YEAR);
            int month = calendarClick.get(Calendar.MONTH) + 1;
            int day = calendarClick.get(Calendar.DAY_OF_MONTH);
            calendarView.scrollToCalendar(year, month, day);
            return;
        }
        longTimeStamp = timeTamp;
        getTeamRecordList();
    }

    @Override
    public void onCalendarOutOfRange(com.haibin.calendarview.Calendar calendar) {

    }

    @Override
    public void onViewChange(boolean isMonthToWeek) {
        if (isMonthToWeek)
            handle.setImageResource(R.mipmap.icon_yuanjiaojuxing);
        else
            handle.setImageResource(R.mipmap.icon_yuanjiaodown);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        WorkRecordBean recordBean = workRecordAdapter.getData().get(position);
        if (recordBean.getStatus() != 1) {
            Intent intent = new Intent(this, AddRecordWorkActivity.class);
            intent.putExtra("time", longTimeStamp);
            intent.putExtra("projId", projId);
            intent.putExtra("record_worker_id", recordBean.getRecord_worker_id());
            startActivityForResult(intent, 1);
        }

    }

    /**
     * Fetches the totals and worker rows for longTimeStamp, projId and teamId, showing the loading
     * dialog from onStart until onFinish.
     */
    private void getTeamRecordList() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("attendTime", longTimeStamp);
        httpParams.put("projId", projId);
        httpParams.put("teamId", teamId);
        httpParams.put("pageNo", 1);
        // Requests all rows as a single page, so no paging is needed on this screen.
        httpParams.put("pageSize", Integer.MAX_VALUE);
        ApiUtils.get("https://gc.worktrack.example/app/workAndSalary/record/get_team_work_record_list3", httpParams, new APersenter(TeamWorkRecordActivity.this) {
            @Override
            public void onStart(String url) {
                loadingDialog.show();
            }

            @Override
            public void onFailure(String url, String json) {

            }

            @Override
            public void onSuccess(String url, String json) {
                // The response can arrive after the activity is gone; touching its views then is
                // skipped.
                if (isDestroyed()) {
                    return;
                }
                // An empty body clears the rows and shows the no-data layout, while the four
                // totals keep their previous text.
                if (TextUtils.isEmpty(json)) {
                    workRecordAdapter.setNewData(null);
                    workRecordAdapter.setEmptyView(R.layout.no_datas14, recycleView);
                    return;
                }
                JSONObject jsonObjectAll = JSON.parseObject(json);
                // Only the "data" object is mapped; when it is missing nothing on screen changes.
                JSONObject jsonObject = jsonObjectAll.getJSONObject("data");
                if (jsonObject != null) {
                    TeamWorkerRecordBean workerRecordBean = GsonUtils.jsonToBean(jsonObject.toString(), TeamWorkerRecordBean.class);
                    // Prefixing "" turns the numbers into a String so setText does not treat an
                    // int as a resource id.
                    attendCount.setText("" + workerRecordBean.getAttendCount());
                    validCount.setText("" + workerRecordBean.getValidCount());
                    recordCount.setText(workerRecordBean.getRecord_count());
                    overTimeCount.setText(workerRecordBean.getOverTime_count());
                    workRecordAdapter.setNewData(workerRecordBean.getLists());
                    // The no-data layout is set only for an empty list; a non-empty list simply
                    // replaces the old rows.
                    if (workerRecordBean.getLists().isEmpty()) {
                        workRecordAdapter.setEmptyView(R.layout.no_datas14, recycleView);
                    }
                }
            }

            @Override
            public void onFinish(String url) {
                loadingDialog.dismiss();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 6) {//刷新数据
            getTeamRecordList();
            getTeamRecordByMonth(year, month);
        }
    }

    /**
     * Collects the checked rows and passes them to the batch screen with the current day and
     * project, using request code 2; with no row checked it shows a toast and stops.
     */
    private void addRecordWorkBatch() {
        List<WorkRecordBean> workRecordBeans = workRecordAdapter.getData();
        List<WorkRecordBean> workRecordList = new ArrayList<>();
        for (WorkRecordBean w : workRecordBeans) {
            if (w.isChecked()) {
                workRecordList.add(w);
            }
        }
        if (workRecordList.isEmpty()) {
            DialogUtil.getInstance().makeToast(this, "至少我选择一个工人");
            return;
        }
        Intent intent = new Intent(this, AddRecordWorkBatchActivity.class);
        // The cast is needed because putExtra takes a Serializable, and ArrayList implements it.
        intent.putExtra("workRecordList", (Serializable) workRecordList);
        intent.putExtra("time", longTimeStamp);
        intent.putExtra("projId", projId);
        startActivityForResult(intent, 2);
    }

    @Override
    protected void onResume() {
        super.onResume();
        allCheck.setChecked(false);
    }

    /**
     * Loads the day markers for one month; an empty or missing list leaves the calendar's previous
     * markers in place.
     */
    private void getTeamRecordByMonth(int year, int month) {
        // Stored before the request so a later refresh in onActivityResult targets this month even
        // if the request fails.
        this.year = year;
        this.month = month;
        HttpParams httpParams = new HttpParams();
        httpParams.put("year", year);
        httpParams.put("month", month);
        httpParams.put("projId", projId);
        httpParams.put("teamId", teamId);
        ApiUtils.get("https://gc.worktrack.example/app/workAndSalary/record/get_team_calendar_list", httpParams, new APersenter(this) {
            @Override
            public void onFailure(String url, String json) {

            }

            @Override
            public void onSuccess(String url, String json) {
                if (isDestroyed()) {
                    return;
                }
                // The response is expected to be a JSON array of dated entries, each with a
                // millisecond time and a type.
                List<TeamRecordCalendar> list = JSON.parseArray(json, TeamRecordCalendar.class);
                if (list != null && !list.isEmpty()) {
                    Map<String, com.haibin.calendarview.Calendar> map = new HashMap<>();
                    for (TeamRecordCalendar t : list) {
                        // Converts each entry's millisecond time into year, month and day for the
                        // calendar library, adding 1 because java.util.Calendar months start at 0.
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTimeInMillis(t.getCurrentTime());
                        com.haibin.calendarview.Calendar calendar1 = new com.haibin.calendarview.Calendar();
                        calendar1.setYear(calendar.get(Calendar.YEAR));
                        calendar1.setMonth(calendar.get(Calendar.MONTH) + 1);
                        calendar1.setDay(calendar.get(Calendar.DAY_OF_MONTH));
                        // type 3 gets both markers of types 1 and 2
                        switch (t.getType()) {
                            // A type other than 1, 2 or 3 adds no marker, but the day is still put
                            // into the map.
                            case 1:
                                calendar1.addScheme(Color.parseColor("#0EAFFF"), "");
                                break;
                            case 2:
                                calendar1.addScheme(Color.parseColor("#FFA715"), "");
                                break;
                            case 3:
                                calendar1.addScheme(Color.parseColor("#0EAFFF"), "");
                                calendar1.addScheme(Color.parseColor("#FFA715"), "");
                                break;
                        }
                        // The map key is the day's own string form, so two entries for the same
                        // day overwrite each other and the last one wins.
                        map.put(calendar1.toString(), calendar1);
                    }
                    calendarView.setSchemeDate(map);
                }
            }
        });
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            allCheck.setText("取消");
        } else {
            allCheck.setText("全选");
        }
        for (WorkRecordBean workRecordBean : workRecordAdapter.getData()) {
            if (workRecordBean.getStatus() != 1)
                workRecordBean.setChecked(isChecked);
        }
        workRecordAdapter.notifyDataSetChanged();
    }
}
