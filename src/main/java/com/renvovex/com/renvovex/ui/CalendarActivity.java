/*
 * Hosts a month calendar screen: it sets the layout and notch spacer, embeds a CalendarFragment,
 * keeps a date title in step with the selection and opens RemindEditActivity from the edit icon.
 * initView must run before setListener and getData, because it binds rl_back and tv_title. Inside
 * initView the order also matters: views are bound first, initUi then loads month names, the
 * fragment is attached, and only then is the title reset to today, which reads mMonthText. Text
 * arriving through the CalendarFCallBack onClick(String) is kept in message and forwarded as the
 * "remind" extra.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.fragment.CalendarFragment;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;

import java.util.Calendar;

public class CalendarActivity extends AZhuBaseActivity implements View.OnClickListener, CalendarFragment.CalendarFCallBack {

    /**设置事件*/
    public static int ADD_EVENT_SET_CODE = 1;

    /** 添加事件设置成功 */
    public static String ADD_EVENT_SET_ACTION = "action.add.event.set";

    private RelativeLayout rl_back;
    private TextView tv_title;
    private ImageView iv_calendar;
    private View notch_view;

    /** 日程(月视图) */
    private CalendarFragment mCalendarFragment;
    /** 事件设置(月视图) */
    private CalendarFragment mEventSetFragment;

    /**
     * Month names from the calendar_month array, indexed by the zero-based Calendar.MONTH value,
     * so January (0) reads entry 0; filled in initUi and needed before any title reset.
     */
    private String[] mMonthText;

    /** 当前选中的年,月,日 */
    private int mCurrentSelectYear, mCurrentSelectMonth, mCurrentSelectDay;

    /**侧滑窗口主体*/
    private DrawerLayout dlMain;
    /**滑动至右侧的日程事件设置*/
    private RecyclerView rvMenuEventSetList;
    /**主标题年月日*/
    private LinearLayout llTitleDate;
    /**主标题年月*/
    private TextView tvTitleMonth;
    /**主标题日*/
    private TextView tvTitleDay;
    /**单行文本标题*/
    private TextView tvTitle;
    /**
     * Latest text received through onClick(String); null until then, and sent as the "remind"
     * extra only when non-empty.
     */
    private String message;
    private ImageView iv_today;
    private ImageView iv_edit;
    private long[] mNotes=new long[2];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(Color.TRANSPARENT);
        setContentView(R.layout.activity_calendar);
        notch_view = findViewById(R.id.notch_view);
        // The spacer takes up room only when hasNotchScreen reports a notch; otherwise GONE
        // removes it from layout entirely.
        if (hasNotchScreen(CalendarActivity.this)) {
            notch_view.setVisibility(View.VISIBLE);
        } else {
            notch_view.setVisibility(View.GONE);
        }
    }

    private void initUi() {

        mMonthText = getResources().getStringArray(R.array.calendar_month);
        llTitleDate.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.GONE);
        // The title starts as the bare current month name with the today label; resetMainTitleDate
        // later overwrites it with a year prefix.
        tvTitleMonth.setText(mMonthText[Calendar.getInstance().get(Calendar.MONTH)]);
        tvTitleDay.setText(getString(R.string.calendar_today));
        iv_today = findViewById(R.id.iv_today);
        iv_today.setOnClickListener(this);
        initDatas();
    }
    private void initDatas() {
        // searchViewById throws if iv_edit is absent from the layout, so the failure shows here
        // rather than on first tap.
        iv_edit = searchViewById(R.id.iv_edit);
        iv_edit.setOnClickListener(this);
    }

    /**
     * Attaches the schedule fragment on the first call only and reuses that instance afterwards,
     * hides the event-set fragment when one exists, then shows the schedule and switches back to
     * the date title. commit() is asynchronous, so the fragment's views may not exist yet when
     * this returns.
     */
    private void gotoScheduleFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.setTransition(FragmentTransaction.TRANSIT_NONE);
        if (mCalendarFragment == null) {
            mCalendarFragment = CalendarFragment.getInstance();
            transaction.add(R.id.flMainContainer, mCalendarFragment);
        }
        if (mEventSetFragment != null) {
            transaction.hide(mEventSetFragment);
        }
        transaction.show(mCalendarFragment);
        transaction.commit();
        llTitleDate.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.GONE);
    }
    /**
     * Wraps findViewById, throwing NullPointerException instead of returning null for an id
     * missing from the current layout; the unchecked cast takes its type from the caller's target,
     * so assigning to the wrong view type fails with ClassCastException at the call site.
     */
    protected <VT extends View> VT searchViewById(int id) {
        View view = findViewById(id);
        if(view == null) {
            throw new NullPointerException("This resource id is invalid.");
        }
        return (VT)view;
    }

    /**
     * 重置主标题年月日
     *
     * @param year  当前选中的年
     * @param month 当前选中的月
     * @param day   当前选中的日
     */
    public void resetMainTitleDate(int year, int month, int day) {
        llTitleDate.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.GONE);
        Calendar calendar = Calendar.getInstance();
        // Three cases: the exact current day shows "<current year>年<month name>" with the today
        // label; another day of the current year shows the same month text with the day through
        // calendar_day, e.g. day 5 formats calendar_day with 5; a day in another year formats
        // calendar_year with that year, followed by the month name.
        if (year == calendar.get(Calendar.YEAR) && month == calendar.get(Calendar.MONTH) && day == calendar.get(Calendar.DAY_OF_MONTH)) {
            tvTitleMonth.setText(calendar.get(Calendar.YEAR) + "年" + mMonthText[month]);
            tvTitleDay.setText(getString(R.string.calendar_today));
        } else {
            if (year == calendar.get(Calendar.YEAR)) {
                tvTitleMonth.setText(calendar.get(Calendar.YEAR) + "年" + mMonthText[month]);
            } else {
                tvTitleMonth.setText(String.format("%s%s", String.format(getString(R.string.calendar_year), year), mMonthText[month]));
            }
            tvTitleDay.setText(String.format(getString(R.string.calendar_day), day));
        }
        // The selection fields are written only through here, after the title text has been set.
        setCurrentSelectDate(year, month, day);
    }

    /**
     * 重置主标题文字
     *
     * @param text 需要显示的文本信息
     */
    private void resetTitleText(String text) {
        llTitleDate.setVisibility(View.GONE);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText(text);
    }

    /**
     * 设置当前选中的日期
     *
     * @param year  当前选中的年
     * @param month 当前选中的月
     * @param day   当前选中的日
     */
    private void setCurrentSelectDate(int year, int month, int day) {
        mCurrentSelectYear = year;
        mCurrentSelectMonth = month;
        mCurrentSelectDay = day;
    }



    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_today:
                // Relies on mCalendarFragment, which gotoScheduleFragment creates during initView.
                mCalendarFragment.getScheduleLayout().goToday();
                break;
            case R.id.rl_back:
                finish();
                break;
            case R.id.iv_edit:

                Intent intent = new Intent(CalendarActivity.this,RemindEditActivity.class);
                if(!TextUtils.isEmpty(message)){
                    intent.putExtra("remind",message);
                }
                // Title and id come from shared AppContext state, not from this screen's selected
                // date.
                intent.putExtra("title", AppContext.curCalendar);
                intent.putExtra("id", AppContext.calendarId);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void initView() {
        // Views are bound before initUi, which writes to the title views, and before setListener
        // uses rl_back.
        tv_title = searchViewById(R.id.tv_title);
        iv_calendar = searchViewById(R.id.iv_calendar);
        iv_calendar.setOnClickListener(this);
        llTitleDate = searchViewById(R.id.llTitleDate);
        tvTitleMonth = searchViewById(R.id.tvTitleMonth);
        tvTitleDay = searchViewById(R.id.tvTitleDay);
        tvTitle = searchViewById(R.id.tvTitle);
        rl_back = searchViewById(R.id.rl_back);
        initUi();
        gotoScheduleFragment();
        Calendar today = Calendar.getInstance();
        // The reset follows initUi because resetMainTitleDate indexes mMonthText.
        resetMainTitleDate(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
    }

    @Override
    public void setListener() {
        rl_back.setOnClickListener(this);
    }

    @Override
    public void getData() {
        // Fixed screen title; needs tv_title bound in initView.
        tv_title.setText("出勤台历");

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(String message) {
        // Overwrites any earlier text; an empty string later makes the edit intent omit the
        // "remind" extra.
        this.message = message;
    }
}
