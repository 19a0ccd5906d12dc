/*
 * Swipeable month calendar built from MonthView pages supplied by MonthAdapter3, opening on the
 * middle page, which setTodayToView treats as today's month. Showing a new month or clicking a day
 * fetches that day's project blog entries through initCalendars and the month's marked days
 * through initMarks. Both requests reuse one parameter map and hand the reply body to mHandler on
 * the main thread. The message code (1, 2 or 3) selects parsing: day replies become EventBus
 * events tagged 1 for success or 2 for code 7, other codes become toasts, and mark data goes into
 * the visible MonthView.
 */
package com.renvovex.com.renvovex.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.util.SparseArray;

import androidx.viewpager.widget.ViewPager;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.MonthAdapter3;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.azinterface.OnCalendarClickListener;
import com.renvovex.com.renvovex.azinterface.OnMonthClickListener;
import com.renvovex.com.renvovex.bean.ConsCalendarBean;
import com.renvovex.com.renvovex.bean.ConsCalendarMarkBean;
import com.renvovex.com.renvovex.util.AZEvent;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class MonthCalendarView3 extends ViewPager implements OnMonthClickListener {
    private MonthAdapter3 mMonthAdapter;
    private OnCalendarClickListener mOnCalendarClickListener;
    /**
     * Shared request parameters; every fetch clears and refills this one map before sending it.
     */
    private HashMap<String,String> hashMap=new HashMap<>();
    /**
     * Date key of the latest day request; the handler reads it when a reply arrives, so events
     * carry the most recently requested date.
     */
    private String remarkDate;
    public MonthCalendarView3(Context context) {
        this(context, null);
    }

    public MonthCalendarView3(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
        addOnPageChangeListener(mOnPageChangeListener);
        // Loads the entries for the day DateUtils reports as current before any swipe.
        initCalendars(DateUtils.getCurrentDate4());
        SimpleDateFormat myFmt2 = new SimpleDateFormat("yyyy");
        SimpleDateFormat myFmt3 = new SimpleDateFormat("MM");
        Date date = new Date();
        // Marks for the device clock's year and month, sent with a zero-padded month such as "03".
        initMarks(myFmt2.format(date),myFmt3.format(date));
        // Keeps one page on each side of the visible one built by the ViewPager.
        this.setOffscreenPageLimit(1);
    }

    private ViewPager.OnPageChangeListener mOnPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int i, float v, int i1) {

        }

        @Override
        public void onPageSelected(final int i) {
            // Uses getCurrentItem instead of the argument; the view array holds null for positions
            // the adapter has not built yet.
            MonthView monthView = mMonthAdapter.getViews().get(getCurrentItem());
            // If the view is missing, this swipe triggers no fetch at all.
            if (monthView != null) {
                // The month index is zero-based, so index 2 becomes "3" and is then padded to
                // "03"; day 5 becomes "05", giving year + "0305".
                String mSelectMonth = String.valueOf(monthView.getSelectMonth() + 1);
                if (Integer.valueOf(mSelectMonth)<10) {
                    mSelectMonth = "0" + mSelectMonth;
                }
                String m4 = (monthView.getSelectDay()) + "";
                if (monthView.getSelectDay() < 10) {
                    m4 = "0" + monthView.getSelectDay();
                }
                try {
                    // The day request is sent before the marks request, and each call clears the
                    // shared map before filling it.
                    initCalendars(monthView.getSelectYear() + mSelectMonth + m4);
                    // Marks are requested with the padded month here.
                    initMarks(String.valueOf(monthView.getSelectYear()),String.valueOf(mSelectMonth));
                } catch (OutOfMemoryError e) {
                }
            }
        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    };
    /**
     * Fetches the marked days of a month for the current project; year and month go out as given,
     * so callers choose the padding.
     */
    public void initMarks(String year,String month){
        hashMap.clear();
        hashMap.put("projId", AppContext.projId);
        hashMap.put("year",year);
        hashMap.put("month",month);
        AZHttpClient.getAsyncHttp("blog/getProjBlogByMonth", hashMap, new Callback() {
            @Override
            public void onFailure(final Call call, IOException e) {
            }

            @Override
            public void onResponse(final Call call, final Response response) throws IOException {
                // Replies that OkHttp reports as cached are dropped, and failures post nothing, so
                // the view keeps its earlier state.
                if (response.cacheResponse() != null) {
                    return;
                }
                Message message = Message.obtain();
                message.what=3;
                // Only the body string crosses to the main-thread handler; the body is read on the
                // callback's thread.
                message.obj=response.body().string();
                mHandler.sendMessage(message);
            }

        });
    }
    /**
     * Runs on the main looper; the what code tells which request replied: 1 from initCalendars, 2
     * from initCalendars2, 3 from initMarks.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    ConsCalendarBean consCalendarBean=GsonUtils.jsonToBean((String)msg.obj,ConsCalendarBean.class);
                    if(consCalendarBean!=null){
                        // Code 1 posts the parsed entries tagged 1; code 7 posts only the code,
                        // tagged 2; any other code shows the server's desc as a toast.
                        if (consCalendarBean.code == 1) {
                            EventBus.getDefault().post(new AZEvent.AZConsCalendarCallback(consCalendarBean,remarkDate,1));
                        } else if (consCalendarBean.code == 7) {
                            EventBus.getDefault().post(new AZEvent.AZConsCalendarCallback(7,remarkDate,2));
                        } else {
                            DialogUtil.getInstance().makeToast(getContext(),consCalendarBean.desc);
                        }
                        try {
                            // Re-clicks the selected day on the visible page and reports it
                            // through onPageChange; a NullPointerException from an unbuilt page is
                            // swallowed.
                            MonthView monthView = mMonthAdapter.getViews().get(getCurrentItem());
                            monthView.clickThisMonth(monthView.getSelectYear(),monthView.getSelectMonth(),monthView.getSelectDay());
                            if (mOnCalendarClickListener != null) {
                                mOnCalendarClickListener.onPageChange(monthView.getSelectYear(), monthView.getSelectMonth(), monthView.getSelectDay());
                            }
                        }catch (NullPointerException e){

                        }
                    }
                    break;
                case 2:
                    // Same result handling as code 1, but with no re-click and no onPageChange.
                    ConsCalendarBean consCalendarBean2=GsonUtils.jsonToBean((String)msg.obj,ConsCalendarBean.class);
                    if(consCalendarBean2!=null) {
                        if (consCalendarBean2.code == 1) {
                            EventBus.getDefault().post(new AZEvent.AZConsCalendarCallback(consCalendarBean2,remarkDate,1));
                        } else if (consCalendarBean2.code == 7) {
                            EventBus.getDefault().post(new AZEvent.AZConsCalendarCallback(7,remarkDate,2));
                        } else {
                            DialogUtil.getInstance().makeToast(getContext(),consCalendarBean2.desc);
                        }
                    }
                    break;
                case 3:
                    ConsCalendarMarkBean consCalendarMarkBean=GsonUtils.jsonToBean((String)msg.obj,ConsCalendarMarkBean.class);
                    if(consCalendarMarkBean!=null) {
                        if (consCalendarMarkBean.code == 1) {
                            // Marks go to the page visible when the reply arrives; a null view's
                            // NullPointerException is swallowed.
                            MonthView view = mMonthAdapter.getViews().get(getCurrentItem());
                            try {
                                view.setMarkDatas(consCalendarMarkBean.data);
                            }catch (NullPointerException e){

                            }
                        } else {
                            DialogUtil.getInstance().makeToast(getContext(),consCalendarMarkBean.desc);
                        }
                    }
                    break;
            }
        }
    };

    private void initAttrs(Context context, AttributeSet attrs) {
        // The MonthCalendarView styled attributes are passed to the adapter together with this
        // view as its click listener.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MonthCalendarView);
        initMonthAdapter(context, ta);
    }

    private void initMonthAdapter(Context context, TypedArray ta) {
        mMonthAdapter = new MonthAdapter3(context, ta, this);
        setAdapter(mMonthAdapter);
        // Opens on the middle position so months can be swiped both ways; setTodayToView returns
        // here.
        setCurrentItem(mMonthAdapter.getMonthCount() / 2, false);
    }

    /**
     * 点击自定义monthView某天
     */
    @Override
    public void onClickThisMonth(int clickYear, int clickMonth, int clickDay) {
        // Only forwards the click; no fetch is made.
        if (mOnCalendarClickListener != null) {
            mOnCalendarClickListener.onClickDate(clickYear, clickMonth, clickDay);

        }
    }

    @Override
    public void onClickThisMonth2(int clickYear, int clickMonth, int clickDay) {
        if (mOnCalendarClickListener != null) {
            // Notifies the listener, then fetches marks with an unpadded month, so index 2 is sent
            // as "3".
            mOnCalendarClickListener.onClickDate2(clickYear, clickMonth, clickDay);
            initMarks(String.valueOf(clickYear),(clickMonth+1)+"");
        }
    }

    /**
     * 点击上月
     */
    @Override
    public void onClickLastMonth(int year, int month, int day) {
        // Presets the selection on the previous page before scrolling, so onPageSelected then
        // fetches that day and its month's marks.
        MonthView monthView = mMonthAdapter.getViews().get(getCurrentItem() - 1);
        if (monthView != null) {
            monthView.setSelectYearMonth(year, month, day);
        }
        setCurrentItem(getCurrentItem() - 1, true);
    }

    /**
     * 点击下月
     */
    @Override
    public void onClickNextMonth(int year, int month, int day) {
        // Works like onClickLastMonth for the following page, but also redraws it and reports the
        // click through onClickThisMonth first.
        MonthView monthView = mMonthAdapter.getViews().get(getCurrentItem() + 1);
        if (monthView != null) {
            monthView.setSelectYearMonth(year, month, day);
            monthView.invalidate();

        }
        onClickThisMonth(year, month, day);
        setCurrentItem(getCurrentItem() + 1, true);
    }

    /**
     * 点击某天
     */
    @Override
    public void onClickSomeDay(int year, int month, int day) {
        // Pads the zero-based month and the day, so index 11 and day 9 give year + "1209".
        String m1=(month+1)+"";
        String m2=day+"";
        if ((month+1)<10){
            m1="0"+(month+1);
        }
        if (day < 10) {
            m2 = "0" + day;
        }
        initCalendars(String.valueOf(year)+m1+m2);
        // The marks request sends the month unpadded, for example "3" rather than "03".
        initMarks(String.valueOf(year),(month+1)+"");
    }

    /**
     * 初始化日程
     */
    public void initCalendars(String currentDate4) {
        // Records the requested day; its reply uses code 1, which also re-clicks the selected day
        // and reports onPageChange.
        remarkDate=currentDate4;
        hashMap.clear();
        hashMap.put("projId", AppContext.projId);
        hashMap.put("remarkDate",currentDate4);
        AZHttpClient.getAsyncHttp("blog/getCurDayProjBlog", hashMap, new Callback() {
            @Override
            public void onFailure(final Call call, IOException e) {
            }

            @Override
            public void onResponse(final Call call, final Response response) throws IOException {
                // Cached replies are skipped and failures are silent, so no event is posted for
                // them.
                if (response.cacheResponse() != null) {
                    return;
                }
                Message message = Message.obtain();
                message.what=1;
                message.obj=response.body().string();
                mHandler.sendMessage(message);
            }

        });
    }

    /**
     * 初始化日程
     */
    public void initCalendars2(String currentDate4) {
        // Same request as initCalendars, but the reply uses code 2: it only posts the event or a
        // toast.
        remarkDate=currentDate4;
        hashMap.clear();
        hashMap.put("projId", AppContext.projId);
        hashMap.put("remarkDate",currentDate4);
        AZHttpClient.getAsyncHttp("blog/getCurDayProjBlog", hashMap, new Callback() {
            @Override
            public void onFailure(final Call call, IOException e) {
            }

            @Override
            public void onResponse(final Call call, final Response response) throws IOException {
                if (response.cacheResponse() != null) {
                    return;
                }
                Message message = Message.obtain();
                message.what=2;
                message.obj=response.body().string();
                mHandler.sendMessage(message);
            }

        });
    }

    /**
     * 点击日历回到今天的位置
     */
    public void setTodayToView() {
        // When the page changes, the animated scroll also fires onPageSelected, which fetches that
        // page's selected day and marks.
        setCurrentItem(mMonthAdapter.getMonthCount() / 2, true);
        MonthView monthView = mMonthAdapter.getViews().get(mMonthAdapter.getMonthCount() / 2);

        // If the middle page has no view yet, only the scroll happens.
        if (monthView != null) {
            Calendar c=Calendar.getInstance();
            // Calendar.MONTH is zero-based, the same month index that MonthView and resetCalendar
            // take.
            monthView.clickThisMonth(c.get(Calendar.YEAR),c.get(Calendar.MONTH),c.get(Calendar.DATE));
            resetCalendar(c.get(Calendar.YEAR),c.get(Calendar.MONTH),c.get(Calendar.DATE));
        }
    }

    /**
     * 设置日期到今天
     */
    public void setChooseDateToView(int year,int month,int date) {
        // Scrolls to the middle page, the position setTodayToView uses.
        setCurrentItem(mMonthAdapter.getMonthCount() / 2, true);
        MonthView monthView = mMonthAdapter.getViews().get(mMonthAdapter.getMonthCount() / 2);
    }

    public void setOnCalendarClickListener(OnCalendarClickListener onCalendarClickListener) {
        mOnCalendarClickListener = onCalendarClickListener;
    }

    public SparseArray<MonthView> getMonthViews() {
        return mMonthAdapter.getViews();
    }

    public MonthView getCurrentMonthView() {
        // Returns null when the current page has no view in the adapter's array.
        return getMonthViews().get(getCurrentItem());
    }
    /**
     * 重置日期为当月
     */
    public void resetCalendar(int year, int month, int date){
        // Turns a zero-based month and a day into a padded key and fetches that day with code 1;
        // index 0 and day 1 give year + "0101". No marks request is made here.
        String m1=(month+1)+"";
        String m2=date+"";
        if ((month+1)<10){
            m1="0"+(month+1);
        }
        if (date < 10) {
            m2 = "0" + date;
        }
        initCalendars(String.valueOf(year)+m1+m2);
    }
}
