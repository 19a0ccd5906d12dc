/*
 * Month-by-month calendar pager whose pages are MonthView instances supplied by MonthAdapter2,
 * opening on the middle page, which setTodayToView treats as today's month. Day clicks and page
 * changes turn the chosen day into a key of year, two-digit month and two-digit day, and call
 * initCalendars to fetch that day's project blog entries. Month changes call initMarks to fetch
 * the month's marked days. Both requests reuse one shared parameter map and pass the reply body to
 * mHandler, where the message code (1, 2 or 3) picks how the reply is parsed. Parsed replies
 * become EventBus events, toasts, or marks on the visible MonthView.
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

import com.renvovex.com.renvovex.adapter.MonthAdapter2;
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
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class MonthCalendarView2 extends ViewPager implements OnMonthClickListener {
    private MonthAdapter2 mMonthAdapter;
    private OnCalendarClickListener mOnCalendarClickListener;
    /**
     * Request parameters for every fetch in this class; each fetch clears and refills it, so keys
     * from an earlier day or month request do not carry over.
     */
    private HashMap<String,String> hashMap=new HashMap<>();
    /**
     * Date key of the most recent day request; it is read when a reply is handled, so the posted
     * event carries the last requested date.
     */
    private String remarkDate;
    private List<String> remindTimes=new ArrayList<>();
    public MonthCalendarView2(Context context) {
        this(context, null);
    }

    public MonthCalendarView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
        addOnPageChangeListener(mOnPageChangeListener);
        // Loads the entries for the day DateUtils reports as current before any page is swiped.
        initCalendars(DateUtils.getCurrentDate4());
        SimpleDateFormat myFmt2 = new SimpleDateFormat("yyyy");
        SimpleDateFormat myFmt3 = new SimpleDateFormat("MM");
        Date date = new Date();
        // Month marks for the device clock's year and month, with the month zero-padded, for
        // example "03" for the third month.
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
            // Reads the page from getCurrentItem rather than the argument i; the view array
            // returns null for a position the adapter has not created yet.
            MonthView monthView = mMonthAdapter.getViews().get(getCurrentItem());
            if (monthView != null) {
                // The selected month is zero-based, so 1 is added: index 2 becomes "3".
                String mSelectMonth = String.valueOf(monthView.getSelectMonth() + 1);
                // Called before padding, so the month sent for marks here is unpadded ("3"),
                // unlike the constructor's "03".
                initMarks(String.valueOf(monthView.getSelectYear()),mSelectMonth);
                // Pads month and day to two digits, so index 2 and day 5 give the key year + "03"
                // + "05".
                if (Integer.valueOf(mSelectMonth)<10) {
                    mSelectMonth = "0" + mSelectMonth;
                }
                String m4 = (monthView.getSelectDay()) + "";
                if (monthView.getSelectDay() < 10) {
                    m4 = "0" + monthView.getSelectDay();
                }
                try {
                    // Fetches entries for the day kept selected on the newly shown month; its
                    // reply (code 1) also re-clicks that day and reports onPageChange.
                    initCalendars(monthView.getSelectYear() + mSelectMonth + m4);
                } catch (OutOfMemoryError e) {
                }
            } else {
                // Right after a swipe the page's view may not exist yet, so this retries every 100
                // ms until the current page's view appears.
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        onPageSelected(i);
                    }
                }, 100);
            }
        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    };
    /**
     * Requests the month's marked days for the current project; year and month are sent exactly as
     * given, so each caller decides on zero padding.
     */
    private void initMarks(String year,String month){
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
                // Drops replies that OkHttp reports as coming from its cache, so only network
                // replies reach the handler; failures post nothing.
                if (response.cacheResponse() != null) {
                    return;
                }
                Message message = Message.obtain();
                message.what=3;
                // The body is read on the callback's thread, and only the resulting string is
                // passed to the main-thread handler, where views may be touched.
                message.obj=response.body().string();
                mHandler.sendMessage(message);
            }

        });
    }
    /**
     * Runs on the main looper, so every branch may update views and show toasts; the what code
     * names the request that produced the body: 1 from initCalendars, 2 from initCalendars2, 3
     * from initMarks.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    ConsCalendarBean consCalendarBean=GsonUtils.jsonToBean((String)msg.obj,ConsCalendarBean.class);
                    if(consCalendarBean!=null){
                        // Code 1 posts the parsed entries with remarkDate; code 7 posts an event
                        // holding only that code and the date; any other code shows the server's
                        // desc as a toast.
                        if (consCalendarBean.code == 1) {
                            EventBus.getDefault().post(new AZEvent.AZConsCalendarCallback(consCalendarBean,remarkDate));
                        } else if (consCalendarBean.code == 7) {
                            EventBus.getDefault().post(new AZEvent.AZConsCalendarCallback(7,remarkDate));
                        } else {
                            DialogUtil.getInstance().makeToast(getContext(),consCalendarBean.desc);
                        }
                        try {
                            // Re-clicks the selected day on the visible month to sync its
                            // selection, then reports the date through onPageChange; a
                            // NullPointerException from a page not built yet is swallowed.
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
                    // Same result handling as code 1, but the day is not re-clicked and
                    // onPageChange is not called.
                    ConsCalendarBean consCalendarBean2=GsonUtils.jsonToBean((String)msg.obj,ConsCalendarBean.class);
                    if(consCalendarBean2!=null) {
                        if (consCalendarBean2.code == 1) {
                            EventBus.getDefault().post(new AZEvent.AZConsCalendarCallback(consCalendarBean2,remarkDate));
                        } else if (consCalendarBean2.code == 7) {
                            EventBus.getDefault().post(new AZEvent.AZConsCalendarCallback(7,remarkDate));
                        } else {
                            DialogUtil.getInstance().makeToast(getContext(),consCalendarBean2.desc);
                        }
                    }
                    break;
                case 3:
                    ConsCalendarMarkBean consCalendarMarkBean=GsonUtils.jsonToBean((String)msg.obj,ConsCalendarMarkBean.class);
                    if(consCalendarMarkBean!=null) {
                        if (consCalendarMarkBean.code == 1) {
                            // Marks go to whichever page is visible when the reply arrives; a null
                            // view raises NullPointerException, which is swallowed.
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
        // The MonthCalendarView styled attributes are passed to the adapter along with this view
        // as its click listener.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MonthCalendarView);
        initMonthAdapter(context, ta);
    }

    private void initMonthAdapter(Context context, TypedArray ta) {
        mMonthAdapter = new MonthAdapter2(context, ta, this);
        setAdapter(mMonthAdapter);
        // Starts on the middle position so months can be swiped in both directions; setTodayToView
        // returns to this same position.
        setCurrentItem(mMonthAdapter.getMonthCount() / 2, false);
    }

    /**
     * 点击自定义monthView某天
     */
    @Override
    public void onClickThisMonth(int clickYear, int clickMonth, int clickDay) {
        // Only forwards the click to the listener; no fetch is made here.
        if (mOnCalendarClickListener != null) {
            mOnCalendarClickListener.onClickDate(clickYear, clickMonth, clickDay);

        }
    }

    @Override
    public void onClickThisMonth2(int clickYear, int clickMonth, int clickDay) {
        if (mOnCalendarClickListener != null) {
            // The year and day come from the device clock and the month from the click; each part
            // is zero-padded.
            SimpleDateFormat myFmt2 = new SimpleDateFormat("yyyy");
            SimpleDateFormat myFmt3 = new SimpleDateFormat("MM");
            SimpleDateFormat myFmt4 = new SimpleDateFormat("dd");
            Date date = new Date();
            String m1 = myFmt2.format(date);
            String m2 = myFmt3.format(date);
            String m3 = myFmt4.format(date);
            String m5 = (clickMonth + 1) + "";
            String m6 = clickDay + "";
            if (Integer.valueOf(m5)<10) {
                m5 = "0" + m5;
            }
            if (clickDay < 10) {
                m6 = "0" + clickDay;
            }
            // curCalendar joins today's year, the clicked month and today's day; clickCalendar is
            // the full clicked date, so index 2 and day 5 give year + "0305".
            AppContext.curCalendar=m1+m5+m3;
            AppContext.clickCalendar=clickYear+m5+m6;
            mOnCalendarClickListener.onClickDate2(clickYear, clickMonth, clickDay);
            // Fetches marks for the clicked month using the padded month string.
            initMarks(String.valueOf(clickYear),m5);
        }
    }

    /**
     * 点击上月
     */
    @Override
    public void onClickLastMonth(int year, int month, int day) {
        // Presets the selection on the previous page before scrolling to it, so onPageSelected
        // then fetches that day.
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
        // Works like onClickLastMonth for the following page, but also redraws that page and
        // reports the click through onClickThisMonth before scrolling.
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
        // Builds the same padded key as onPageSelected; the month is zero-based, so index 11 and
        // day 9 give "12" and "09".
        String m1=(month+1)+"";
        String m2=day+"";
        if ((month+1)<10){
            m1="0"+(month+1);
        }
        if (day < 10) {
            m2 = "0" + day;
        }
        initCalendars(String.valueOf(year)+m1+m2);
    }

    /**
     * 初始化日程
     */
    public void initCalendars(String currentDate4) {
        // Unlike initCalendars2, this records the day as the app-wide clicked date, and its reply
        // uses code 1, which also re-clicks the selected day and reports onPageChange.
        AppContext.clickCalendar=currentDate4;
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
                // Cached replies are dropped and failures are ignored, so neither posts an event.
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
        // Same request as initCalendars, but the reply uses code 2, which only posts the event or
        // toast; AppContext.clickCalendar is left unchanged.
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
        // When the page changes, the animated scroll also fires onPageSelected, which fetches the
        // selected day of that page as well.
        setCurrentItem(mMonthAdapter.getMonthCount() / 2, true);
        MonthView monthView = mMonthAdapter.getViews().get(mMonthAdapter.getMonthCount() / 2);

        // If the middle page has not been built yet, only the scroll happens: no day is re-clicked
        // and no fetch is made.
        if (monthView != null) {
            Calendar c=Calendar.getInstance();
            // Calendar.MONTH is zero-based, which matches the month index that MonthView and
            // resetCalendar take.
            monthView.clickThisMonth(c.get(Calendar.YEAR),c.get(Calendar.MONTH),c.get(Calendar.DATE));
            resetCalendar(c.get(Calendar.YEAR),c.get(Calendar.MONTH),c.get(Calendar.DATE));
        }
    }

    /**
     * 设置日期到今天
     */
    public void setChooseDateToView(int year,int month,int date) {
        // Scrolls to the middle page, the same position setTodayToView uses.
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
        // Returns null when the current page has no view in the adapter's array yet.
        return getMonthViews().get(getCurrentItem());
    }

    /**
     * 重置日期为当月
     */
    public void resetCalendar(int year, int month, int date){
        // Turns a zero-based month and a day into the padded key and fetches that day with code 1,
        // so index 0 and day 1 give year + "0101".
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
