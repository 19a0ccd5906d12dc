/*
 * Shows a month calendar (ScheduleLayout3) above a construction-log panel for the selected day.
 * Each date chosen in the calendar passes through setCurrentSelectDate and resetMainTitleDate,
 * which redraw this fragment's title and forward the date to the ProCanTitleListener. Log data
 * arrives in two ways: through AZConsCalendarCallback events on the EventBus, where state 7 shows
 * a no-log placeholder, and through initCalendars. initCalendars' HTTP response is handed to
 * mHandler on the main thread, parsed into a ConsCalendarBean and drawn by parseResult. State is
 * shared through AppContext statics (projId, remarkDate, editType, buildLogUserName, isDefault).
 * The listener must be set before initData runs, and EventBus delivery lasts from initData to
 * onDestroy.
 */
package com.renvovex.com.renvovex.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.azinterface.OnCalendarClickListener;
import com.renvovex.com.renvovex.azinterface.OnTaskFinishedListener;
import com.renvovex.com.renvovex.azinterface.ProCanTitleListener;
import com.renvovex.com.renvovex.bean.ConsCalendarBean;
import com.renvovex.com.renvovex.bean.Schedule;
import com.renvovex.com.renvovex.ui.ProjectFocusActivity;
import com.renvovex.com.renvovex.util.AZEvent;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;
import com.renvovex.com.renvovex.widgets.ScheduleLayout3;

import java.io.IOException;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Takes date taps from ScheduleLayout3 as OnCalendarClickListener and taps on iv_today as
 * View.OnClickListener.
 */
public class ProCalendarInnerFragment extends CalendarBaseFragment
        implements OnCalendarClickListener, View.OnClickListener, OnTaskFinishedListener<List<Schedule>> {
    private ScheduleLayout3 slSchedule;
    private LinearLayout llTitleDate;
    private TextView tvTitle;
    private TextView tvTitleMonth;
    private TextView tvTitleDay;
    private ImageView iv_calendar;
    private ImageView iv_today;

    private String[] mMonthText;
    /**
     * The last date passed to setCurrentSelectDate; the month is 0-based, as Calendar.MONTH
     * returns it.
     */
    private int mCurrentSelectYear;
    private int mCurrentSelectMonth;
    private int mCurrentSelectDay;
    private ProjectFocusActivity activity;

    /*****内容******/
    private TextView tv_content1a, tv_content1b, tv_content2a, tv_content2b, tv_content3a,
            tv_content3b, tv_content3c, tv_content3d, tv_content3e, tv_content3f, tv_content4,
            tv_content7, tv_content8, tv_content9, tv_content10, tv_content11, tv_content12, tv_yes1, tv_botaz;
    private LinearLayout ll_subj2, ll_subj3, ll_content, ll_nodatas;
    /**
     * Set to true after an event carrying a log is shown, and to false after a state-7 event.
     */
    private boolean hasDatas = false;
    /**
     * Created on the main looper in initUi so that the OkHttp callback, which runs off the UI
     * thread, can hand the response body over for parsing and view updates.
     */
    private Handler mHandler;
    private ProCanTitleListener proCanTitleListener;

    /**
     * Returns a new instance on each call; nothing is cached.
     */
    public static ProCalendarInnerFragment getInstance() {
        return new ProCalendarInnerFragment();
    }

    private LinearLayout ll_content1, ll_content2, ll_content3, ll_content4, ll_content5, ll_content8;
    private TextView tv_content3;
    private View space_line1, space_line2, space_line3, space_line4, space_line5, space_line6,
            space_line7, space_line8, space_line9, space_line10, space_line11, space_line12;
    private TextView tv_weatherAM, tv_weatherPM, tv_temperatureAM, tv_temperaturePM, tv_title, tv_subj1,
            tv_subj2, tv_subj3, tv_subjcontent1, tv_subjcontent2, tv_subjcontent3, tv_requireWorker,
            tv_laborCondition, tv_equipConditon, tv_mtrlConditon, tv_happenProblem, tv_existProblem,
            tv_chargeRemark, tv_buildCompany, tv_constructCompany, tv_userName;

    @Override
    protected View initContentView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_proinnercalendar, container, false);
    }

    @Override
    protected void bindView() {
        slSchedule = (ScheduleLayout3) searchViewById(R.id.slSchedule);
        slSchedule.setOnCalendarClickListener(this);
        // The cast requires the host activity to be a ProjectFocusActivity, or it throws
        // ClassCastException.
        activity = (ProjectFocusActivity) getActivity();
        initUi();
    }

    private void initUi() {
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // Only what = 1, sent by initCalendars, is handled; msg.obj holds the raw JSON
                // body as a String.
                if (msg.what == 1) {
                    String string = (String) msg.obj;
                    ConsCalendarBean mMainBean = GsonUtils.jsonToBean(string, ConsCalendarBean.class);
                    if (mMainBean != null) {
                        // Code 1 fills the log panel and code 7 is silently ignored; any other
                        // code shows the server's desc as a toast. A null bean changes nothing.
                        if (mMainBean.code == 1) {
                            // 处理数据
                            ConsCalendarBean.ConsCalendar recentData = mMainBean.data;
                            parseResult(recentData);
                        } else if (mMainBean.code != 7) {
                            DialogUtil.getInstance().makeToast(activity, mMainBean.desc);
                        }
                    }
                }
            }
        };
        mMonthText = getResources().getStringArray(R.array.calendar_month);
        // 标题
        llTitleDate = (LinearLayout) searchViewById(R.id.llTitleDate);
        llTitleDate.setVisibility(View.VISIBLE);
        tvTitle = (TextView) searchViewById(R.id.tvTitle);
        tvTitle.setVisibility(View.GONE);
        tvTitleMonth = (TextView) searchViewById(R.id.tvTitleMonth);
        Calendar calendar = Calendar.getInstance();
        // Until the first date selection replaces it with the full date text, the title shows only
        // the current month's label.
        tvTitleMonth.setText(mMonthText[calendar.get(Calendar.MONTH)]);
        iv_calendar = (ImageView) searchViewById(R.id.iv_calendar);
        iv_calendar.setVisibility(View.GONE);
        iv_today = (ImageView) searchViewById(R.id.iv_today);
        iv_today.setOnClickListener(this);
        /*****内容******/
        tv_content1a = (TextView) searchViewById(R.id.tv_content1a);
        tv_content1b = (TextView) searchViewById(R.id.tv_content1b);
        tv_content2a = (TextView) searchViewById(R.id.tv_content2a);
        tv_content2b = (TextView) searchViewById(R.id.tv_content2b);
        tv_content3a = (TextView) searchViewById(R.id.tv_content3a);
        tv_content3b = (TextView) searchViewById(R.id.tv_content3b);
        tv_content3c = (TextView) searchViewById(R.id.tv_content3c);
        tv_content3d = (TextView) searchViewById(R.id.tv_content3d);
        tv_content3e = (TextView) searchViewById(R.id.tv_content3e);
        tv_content3f = (TextView) searchViewById(R.id.tv_content3f);
        tv_content4 = (TextView) searchViewById(R.id.tv_content4);
        tv_content7 = (TextView) searchViewById(R.id.tv_content7);
        tv_content8 = (TextView) searchViewById(R.id.tv_content8);
        tv_content9 = (TextView) searchViewById(R.id.tv_content9);
        tv_content10 = (TextView) searchViewById(R.id.tv_content10);
        tv_content11 = (TextView) searchViewById(R.id.tv_content11);
        tv_content12 = (TextView) searchViewById(R.id.tv_content12);
        tv_yes1 = (TextView) searchViewById(R.id.tv_yes1);
        ll_subj2 = (LinearLayout) searchViewById(R.id.ll_subj2);
        ll_subj3 = (LinearLayout) searchViewById(R.id.ll_subj3);
        ll_nodatas = (LinearLayout) searchViewById(R.id.ll_nodatas);
        tv_botaz = (TextView) searchViewById(R.id.tv_botaz);
        ll_content = (LinearLayout) searchViewById(R.id.ll_content);
    }

    @Override
    protected void initData() {
        super.initData();
        // Registered here and unregistered in onDestroy, so AZConsCalendarCallback events reach
        // onEventMainThread only between the two.
        EventBus.getDefault().register(this);
        // Selects today, which also calls proCanTitleListener, so setProCanTitleListener must have
        // been called before this point.
        initDate();
    }

    @Override
    protected void bindData() {
        super.bindData();
    }

    private void initDate() {
        Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);
        int currentMonth = calendar.get(Calendar.MONTH);
        // Calendar.DATE is the same field as DAY_OF_MONTH.
        int currentDay = calendar.get(Calendar.DATE);
        setCurrentSelectDate(currentYear, currentMonth, currentDay);
    }

    @Override
    public void onClickDate(int year, int month, int day) {
        setCurrentSelectDate(year, month, day);
    }

    @Override
    public void onPageChange(int year, int month, int day) {

    }

    @Override
    public void onClickDate2(int year, int month, int day) {
        // Both calendar click callbacks take the same path; onPageChange leaves the selection
        // unchanged.
        setCurrentSelectDate(year, month, day);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_today) {
            slSchedule.goToday();
        }
    }

    private void setCurrentSelectDate(int year, int month, int day) {
        mCurrentSelectYear = year;
        mCurrentSelectMonth = month;
        mCurrentSelectDay = day;
        // Stores the date first, then redraws this title and the outer one through the listener.
        resetMainTitleDate(year, month, day);
    }

    /**
     * Public, so the titles can be redrawn for any date. Example: with month = 4 and day = 9 in
     * the current year, the text is the current year, 年, mMonthText[4], then calendar_day
     * formatted with 9.
     */
    public void resetMainTitleDate(int year, int month, int day) {
        llTitleDate.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.GONE);
        Calendar calendar = Calendar.getInstance();
        // The today branch and the same-year branch produce identical text. Only a date in another
        // year differs: it takes its year from calendar_year and omits the literal 年.
        if (year == calendar.get(Calendar.YEAR) &&
                month == calendar.get(Calendar.MONTH) &&
                day == calendar.get(Calendar.DAY_OF_MONTH)) {
            tvTitleMonth.setText(calendar.get(Calendar.YEAR) + "年" + mMonthText[month] +
                    String.format(getString(R.string.calendar_day), day));
        } else {
            if (year == calendar.get(Calendar.YEAR)) {
                tvTitleMonth.setText(calendar.get(Calendar.YEAR) + "年" + mMonthText[month] +
                        String.format(getString(R.string.calendar_day), day));
            } else {
                tvTitleMonth.setText(String.format("%s%s",
                        String.format(getString(R.string.calendar_year), year),
                        mMonthText[month]) + String.format(getString(R.string.calendar_day), day));
            }
        }
        // Keeps the outer fragment's second title on the same date; it throws NullPointerException
        // if no listener has been set.
        proCanTitleListener.onTitleReset(year, month, day);
    }

    private void resetDatas() {

    }

    /**
     * Date of the log currently shown. It is set by the latest event or initCalendars call and
     * reused by onActivityResult to reload that log.
     */
    private String remarkDate = "";

    @Override
    public void onTaskFinished(List<Schedule> data) {
        updateTaskHintUi(data.size());
    }

    private void updateTaskHintUi(int size) {
    }

    public int getCurrentCalendarPosition() {
        // Current item of the widget's month calendar.
        return slSchedule.getMonthCalendar().getCurrentItem();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AZEvent.AZConsCalendarCallback callbackEvent) {
        // The date is kept both in the shared static AppContext.remarkDate and in this fragment's
        // remarkDate, which drives reloads.
        AppContext.remarkDate = callbackEvent.getRemarkDate();
        remarkDate = callbackEvent.getRemarkDate();
        // State 7 means no log exists for the date. The content panel is hidden, and the
        // placeholder names the person responsible from AppContext.buildLogUserName, or says none
        // is assigned when that name is empty. editType is still stored before returning.
        if (callbackEvent.getState() == 7) {
            resetDatas();
            hasDatas = false;
            ll_content.setVisibility(View.GONE);
            ll_nodatas.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(AppContext.buildLogUserName)) {
                tv_botaz.setText("未填写日志，负责人：" + AppContext.buildLogUserName);
            } else {
                tv_botaz.setText("还未指定日志负责人");
            }
            AppContext.editType = (callbackEvent.getEditType());
            return;
        }
        ll_content.setVisibility(View.VISIBLE);
        ll_nodatas.setVisibility(View.GONE);
        AppContext.editType = (callbackEvent.getEditType());
        // Any state other than 7 expects getResult() to carry data, since parseResult reads its
        // fields directly.
        parseResult(callbackEvent.getResult().data);
        hasDatas = true;
    }

    private void parseResult(ConsCalendarBean.ConsCalendar recentData) {
        // Each text field follows one rule: a non-empty value is shown, and an empty or null one
        // becomes the grey placeholder 未填写. Weather and temperature values are wrapped in an HTML
        // label with the value in #333333, and temperatures get ℃ appended, so a temperatureAM of
        // 28 shows as 最高气温: 28℃.
        if (!TextUtils.isEmpty(recentData.weatherAM)) {
            tv_content1a.setText(Html.fromHtml("上午: <font color='#333333'>" + recentData.weatherAM + "</font>"));
        } else {
            tv_content1a.setText("未填写");
            tv_content1a.setTextColor(Color.parseColor("#999999"));
        }
        if (!TextUtils.isEmpty(recentData.weatherPM)) {
            tv_content1b.setText(Html.fromHtml("下午: <font color='#333333'>" + recentData.weatherPM + "</font>"));
        } else {
            tv_content1b.setText("未填写");
            tv_content1b.setTextColor(Color.parseColor("#999999"));
        }
        if (!TextUtils.isEmpty(recentData.temperatureAM)) {
            tv_content2a.setText(Html.fromHtml("最高气温: <font color='#333333'>" + recentData.temperatureAM + "℃</font>"));
        } else {
            tv_content2a.setText("未填写");
            tv_content2a.setTextColor(Color.parseColor("#999999"));
        }
        if (!TextUtils.isEmpty(recentData.temperaturePM)) {
            tv_content2b.setText(Html.fromHtml("最低气温: <font color='#333333'>" + recentData.temperaturePM + "℃</font>"));
        } else {
            tv_content2b.setText("未填写");
            tv_content2b.setTextColor(Color.parseColor("#999999"));
        }
        // When subproject 1 fields are empty, the placeholder is shown in grey.
        if (!TextUtils.isEmpty(recentData.subProjName1)) {
             tv_content3a.setText(recentData.subProjName1);
        } else {
            tv_content3a.setText("未填写");
            tv_content3a.setTextColor(Color.parseColor("#999999"));
        }
        if (!TextUtils.isEmpty(recentData.subProjContent1)) {
             tv_content3b.setText(recentData.subProjContent1);
        } else {
            tv_content3b.setText("未填写");
            tv_content3b.setTextColor(Color.parseColor("#999999"));
        }
        // Subprojects 2 and 3 are optional rows. Each is shown only when both its name and its
        // content are non-empty; otherwise the whole row is hidden instead of given a placeholder.
        if (!TextUtils.isEmpty(recentData.subProjName2) && !TextUtils.isEmpty(recentData.subProjContent2)) {
             tv_content3c.setText(recentData.subProjName2);
             tv_content3d.setText(recentData.subProjContent2);
             ll_subj2.setVisibility(View.VISIBLE);
        } else {
            ll_subj2.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(recentData.subProjName3) && !TextUtils.isEmpty(recentData.subProjContent3)) {
             tv_content3e.setText(recentData.subProjName3);
             tv_content3f.setText(recentData.subProjContent3);
             ll_subj3.setVisibility(View.VISIBLE);
        } else {
            ll_subj3.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(recentData.laborCondition)) {
            tv_content4.setText(recentData.laborCondition);
        } else {
            tv_content4.setText("未填写");
            tv_content4.setTextColor(Color.parseColor("#999999"));
        }
        // Only 1 and 2 are mapped; any other scheduleType leaves tv_yes1 with whatever text it
        // already had.
        switch (recentData.scheduleType) {
            case 1:
                tv_yes1.setText("是");
                break;
            case 2:
                tv_yes1.setText("否");
                break;
            default:
                break;
        }
        if (!TextUtils.isEmpty(recentData.equipConditon)) {
            tv_content7.setText(recentData.equipConditon);
        } else {
            tv_content7.setText("未填写");
            tv_content7.setTextColor(Color.parseColor("#999999"));
        }
        if (!TextUtils.isEmpty(recentData.mtrlConditon)) {
            tv_content8.setText(recentData.mtrlConditon);
        } else {
            tv_content8.setText("未填写");
            tv_content8.setTextColor(Color.parseColor("#999999"));
        }
        if (!TextUtils.isEmpty(recentData.happenProblem)) {
            tv_content9.setText(recentData.happenProblem);
        } else {
            tv_content9.setText("未填写");
            tv_content9.setTextColor(Color.parseColor("#999999"));
        }
        if (!TextUtils.isEmpty(recentData.existProblem)) {
            tv_content10.setText(recentData.existProblem);
        } else {
            tv_content10.setText("未填写");
            tv_content10.setTextColor(Color.parseColor("#999999"));
        }
        if (!TextUtils.isEmpty(recentData.chargeRemark)) {
            tv_content11.setText(recentData.chargeRemark);
        } else {
            tv_content11.setText("未填写");
            tv_content11.setTextColor(Color.parseColor("#999999"));
        }
        if (!TextUtils.isEmpty(recentData.userName)) {
            tv_content12.setText(recentData.userName);
        } else {
            tv_content12.setText("未填写");
            tv_content12.setTextColor(Color.parseColor("#999999"));
        }
    }

    /**
     * Requests the log of one date for AppContext.projId. remarkDate is updated before the request
     * so that onActivityResult reloads the same date.
     */
    public void initCalendars(String date) {
        HashMap<String, String> params = new HashMap<>();
        this.remarkDate = date;
        params.clear();
        params.put("projId", AppContext.projId);
        params.put("remarkDate", date);
        // Failures are ignored, so the panel keeps what it showed before.
        AZHttpClient.getAsyncHttp("blog/getCurDayProjBlog", params, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Responses that involved OkHttp's cache are dropped, so only a network-only
                // response updates the panel.
                if (response.cacheResponse() != null) {
                    return;
                }
                Message message = Message.obtain();
                message.what = 1;
                // string() reads the whole body, so it is done here on the OkHttp thread; only the
                // resulting text crosses to the main thread.
                message.obj = response.body().string();
                mHandler.sendMessage(message);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Resets the shared AppContext.isDefault flag to true when this fragment is destroyed.
        AppContext.isDefault = true;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public ScheduleLayout3 getScheduleLayout() {
        return slSchedule;
    }

    public void goToday() {
        slSchedule.goToday();
    }

    public void setProCanTitleListener(ProCanTitleListener proCanTitleListener) {
        this.proCanTitleListener = proCanTitleListener;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 5 with result 6 re-requests the log for remarkDate and refreshes the month
        // calendar's marks and data for that date.
        if (requestCode == 5 &&
                resultCode == 6) {
            initCalendars(remarkDate);
            // remarkDate needs at least six characters here, or substring throws. Characters 0–3
            // are passed as the year and 4–5 as the month, so a value of the form yyyyMMdd gives
            // yyyy and MM.
            getScheduleLayout().getMonthCalendar().initMarks(remarkDate.substring(0, 4), remarkDate.substring(4, 6));
            getScheduleLayout().getMonthCalendar().initCalendars(remarkDate);
            getScheduleLayout().getMonthCalendar().initCalendars2(remarkDate);
        }
    }
}
