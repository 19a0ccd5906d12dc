/*
 * Shows a month calendar and, for a tapped day, loads that day's attendance records into a
 * horizontal list, along with a reminder header above it. ScheduleLayout reports date clicks here;
 * each click stores the chosen date and passes it to the host's title, and onClickDate also builds
 * a yyyy-MM-dd string and requests the day's records. The OkHttp callback posts the raw body to a
 * main-looper Handler, which parses it and refills the list that the adapter shares. EventBus
 * reminder events fill the header from index-aligned lists in AppContext. initData must run before
 * any click, because it registers the subscriber and creates the handler; onDestroy undoes the
 * registration.
 */
package com.renvovex.com.renvovex.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.AttenceDayAdapter;
import com.renvovex.com.renvovex.adapter.EventsAdapter;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.azinterface.OnCalendarClickListener;
import com.renvovex.com.renvovex.azinterface.OnTaskFinishedListener;
import com.renvovex.com.renvovex.bean.AttenceDayBean;
import com.renvovex.com.renvovex.bean.Schedule;
import com.renvovex.com.renvovex.ui.CalendarActivity;
import com.renvovex.com.renvovex.ui.MonthAttenceActivity;
import com.renvovex.com.renvovex.util.AZEvent;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;
import com.renvovex.com.renvovex.widgets.DateUtils;
import com.renvovex.com.renvovex.widgets.MyRecyclerView;
import com.renvovex.com.renvovex.widgets.ScheduleLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CalendarFragment extends CalendarBaseFragment implements OnCalendarClickListener, 
	View.OnClickListener, OnTaskFinishedListener<List<Schedule>> {

	private TextView tv_remind, tv_addtime;

	private ImageView iv_edit;
	private long mTime;
	private int remindId;
	private String remindContent;
	private LinearLayout ll_addtime,ll_attencerecord,ll_search;
	private EventsAdapter adapter;
	private AttenceDayAdapter adapter2;
	private CalendarActivity activity;
	private RelativeLayout rLNoTask;
	private long remindTime;
	private MyRecyclerView recycler_view;

	// 当前选择的日期
	private int mCurrentSelectYear;
	private int mCurrentSelectMonth;
	private int mCurrentSelectDay;
	private ScheduleLayout slSchedule;
	private TextView tv_nodatas;
	private CalendarFCallBack mListener;
	/**
	 * Created in initData and used by the network callback, so a date click that fetches data
	 * before initData has run has no handler to post to.
	 */
	private Handler mHandler;
	/**
	 * Query parameters shared by every request; they are cleared and refilled before each call, so
	 * only the latest date is sent.
	 */
	private HashMap<String, String> hashMap = new HashMap<String, String>();
    /**
     * The same list instance is given to adapter2 and refilled in place, so clearing it also
     * empties what the adapter holds.
     */
    private ArrayList<AttenceDayBean.AttenceDay> attenceDays = new ArrayList<>();

	public static CalendarFragment getInstance() {
		return new CalendarFragment();
	}

	@Override
	protected View initContentView(LayoutInflater inflater, ViewGroup container) {
		return inflater.inflate(R.layout.fragment_calendar, container, false);
	}

	@Override
	protected void bindView() {
		slSchedule = (ScheduleLayout) searchViewById(R.id.slSchedule);
		slSchedule.setOnCalendarClickListener(this);
		// The host must be a CalendarActivity, because this cast throws for any other activity.
		activity = (CalendarActivity) getActivity();
		tv_addtime = (TextView) searchViewById(R.id.tv_addtime);
		tv_remind = (TextView) searchViewById(R.id.tv_remind);
		ll_addtime = (LinearLayout) searchViewById(R.id.ll_addtime);
		tv_nodatas = (TextView) searchViewById(R.id.tv_nodatas);
		ll_attencerecord = (LinearLayout) searchViewById(R.id.ll_attencerecord);
		ll_search = (LinearLayout) searchViewById(R.id.ll_search);
		ll_search.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = new Intent(getActivity(), MonthAttenceActivity.class);
				startActivity(intent);
			}
		});
		recycler_view = (MyRecyclerView) searchViewById(R.id.recycler_view);
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
		linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
		recycler_view.setLayoutManager(linearLayoutManager);
		// The adapter starts with the empty shared list; rows appear only after a response with
		// code 1.
		adapter2 = new AttenceDayAdapter(activity,attenceDays,R.layout.item_attenceday);
		recycler_view.setAdapter(adapter2);
	}

	@Override
	protected void initData() {
		super.initData();
		// EventBus throws when an already-registered subscriber registers again, so a repeated
		// initData is guarded here.
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);
		}
		// Selects today's date before the handler exists; this does not start a fetch, because
		// only onClickDate requests data.
		initDate();
		// The HTTP callback runs off the main thread, so the response body is handed over here for
		// UI work. Code 1 replaces the list, and an empty list also shows the no-data hint. Code 7
		// shows the hint. Other codes leave the list as it was.
		mHandler = new Handler(Looper.getMainLooper()){
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				if (msg.what == 1){
					AttenceDayBean attenceDayBean = GsonUtils.jsonToBean((String) msg.obj,AttenceDayBean.class);
					if (attenceDayBean != null){
						if (attenceDayBean.code == 1){
							attenceDays.clear();
							attenceDays.addAll(attenceDayBean.data);
							if (attenceDays.size() > 0){
								tv_nodatas.setVisibility(View.GONE);
								adapter2.resetData(attenceDays);
							}else {
								tv_nodatas.setVisibility(View.VISIBLE);
								adapter2.resetData(attenceDays);
							}
						}else if (attenceDayBean.code == 7){
							tv_nodatas.setVisibility(View.VISIBLE);
						}
					}
				}
			}
		};
	}


	@Override
	protected void bindData() {
		super.bindData();
	}

	/**
	 * init date
	 */
	private void initDate() {
		// Calendar.MONTH is zero-based, so the stored month runs from 0 to 11.
		Calendar now = Calendar.getInstance();
		setCurrentSelectDate(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
	}

	/**
	 * ToClick Date Listener
	 * @param year
	 * @param month
	 * @param day
	 */
	@Override
	public void onClickDate(int year, int month, int day) {
		if (!AppContext.hasRemind){
			tv_addtime.setText("记事台历");
			tv_remind.setText("无");
		}else{
			tv_remind.setVisibility(View.VISIBLE);
		}
		// Stores the zero-based month before it is shifted for the query string.
		setCurrentSelectDate(year, month, day);
		// Converts to a 1-based month and pads to two digits: month index 2 becomes "03", day 5
		// becomes "05", day 12 stays "12", so the result reads year-03-05.
		month = month+1;
		String monthPlus = ((month >= 10) ? ((month + "")) : ("0" + month));
		String dayPlus = ((day >= 10) ? ((day + "")) : ("0" + day));
		String dateStr = year + "-" + monthPlus + "-" + dayPlus;
		todayAttence(dateStr);
	}

	/**
	 * Sends an asynchronous GET for one day's records; the reply reaches the UI only through
	 * mHandler as message 1.
	 */
	private void todayAttence(String dateStr) {
		hashMap.clear();
		hashMap.put("dateStr",dateStr);
		AZHttpClient.getInstance().getAsyncHttp("homepage/getOneDayAttendRecord", hashMap, new okhttp3.Callback() {
			@Override
			public void onFailure(Call call, IOException e) {

			}

			@Override
			public void onResponse(Call call, Response response) throws IOException {
				// A response that has a cache part is dropped, so no message is posted and the
				// list keeps its old rows.
				if (response.cacheResponse() != null) {
					return;
				}
				Message msg = Message.obtain();
				msg.what = 1;
				// string() reads the whole body on the callback thread and can be read only once;
				// the handler receives a plain String.
				msg.obj = response.body().string();
				mHandler.sendMessage(msg);
			}
		});
	}

	@Override
	public void onClickDate2(int year, int month, int day) {
		if (!AppContext.hasRemind){
			tv_remind.setVisibility(View.GONE);
			tv_addtime.setText("记事台历");
			tv_remind.setText("无");
		}else{
			tv_remind.setVisibility(View.VISIBLE);
		}
		setCurrentSelectDate(year, month, day);
	}

	/**
	 * Lets the host receive reminder text when a reminder event matches.
	 */
	public interface CalendarFCallBack{
		public void onClick(String content);
	}


	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// mListener is set only when the host implements the callback; otherwise it stays null.
		if(activity instanceof CalendarFCallBack){
			mListener = (CalendarFCallBack) activity;
		}
	}

	/**
	 * The month is stored zero-based, exactly as received, because onResume passes these values
	 * back to the month calendar.
	 */
	private void setCurrentSelectDate(int year, int month, int day) {
		mCurrentSelectYear = year;
		mCurrentSelectMonth = month;
		mCurrentSelectDay = day;

		if (mActivity instanceof CalendarActivity) {
			((CalendarActivity) mActivity).resetMainTitleDate(year, month, day);
		}
	}

	@Override
	public void onClick(View v) {
	}

	@Override
	public void onPageChange(int year, int month, int day) {

	}

	@Override
	public void onTaskFinished(List<Schedule> scheduleItemList) {
		updateTaskHintUi(scheduleItemList.size());
	}

	private void updateTaskHintUi(int size) {

	}

	/**
	 * Returns the page index currently shown by the month calendar's pager.
	 */
	public int getCurrentCalendarPosition() {
		return slSchedule.getMonthCalendar().getCurrentItem();
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(AZEvent.AZRemindRefreshEvent event){
		String time = DateUtils.getCurrentDate();
		if (!AppContext.isDefault){
			for (int j = 0;j<AppContext.remindTimes.size();j++){
				if (TextUtils.equals(AppContext.remindTimes.get(j),event.getRemindTime())){
					tv_addtime.setText("记事台历 "+AppContext.remindAddTimes.get(j));
					tv_remind.setText(AppContext.remindContents.get(j));
                    AppContext.calendarId = AppContext.remindIds.get(j);
					mListener.onClick(AppContext.remindContents.get(j));
				}
			}
		}else{
			for (int j = 0;j<AppContext.remindTimes.size();j++){
				if (TextUtils.equals(AppContext.remindTimes.get(j),time)){
					tv_addtime.setText("记事台历 "+AppContext.remindAddTimes.get(j));
					tv_remind.setText(AppContext.remindContents.get(j));
                    AppContext.calendarId = AppContext.remindIds.get(j);
				}
			}
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Pairs with the registration in initData and resets isDefault, so the next header fill
		// matches today's date until isDefault is set to false.
		EventBus.getDefault().unregister(this);
		AppContext.isDefault = true;
	}

	@Override
	public void onResume() {
		super.onResume();
		// Puts the month calendar back on the last selected date, using the zero-based month
		// stored by setCurrentSelectDate.
		slSchedule.getMonthCalendar().resetCalendar(mCurrentSelectYear,mCurrentSelectMonth,mCurrentSelectDay);
	}

	public ScheduleLayout getScheduleLayout() {
		return slSchedule;
	}



}
