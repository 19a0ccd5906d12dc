/*
 * Shows one project's daily log for a single day and lets the user move between days. Setup asks
 * the server for the last day that has a log, falling back to today, and that reply starts the
 * chain getLastProjBlogDate, then get_proj_blog_by_date, then get_proj_weather_by_date when the
 * day has entries. The selected day lives in dateStr, and the last parsed reply lives in
 * myOneDayBlogBean, whose previous and next log dates drive the up and down buttons. Every reload
 * goes through get_proj_blog_by_date, which sets the pending-task button, the empty state, the
 * list minimum height and the weather header row.
 */
package com.renvovex.com.renvovex.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.adapter.MyProjectLogAdapter;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.base.BaseFragment;
import com.renvovex.com.renvovex.bean.MyOneDayBlogBean;
import com.renvovex.com.renvovex.bean.ProjectWeatherBean;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.pickerview.OptionsPickerView;
import com.renvovex.com.renvovex.ui.LogSubmitTaskActivity;
import com.renvovex.com.renvovex.util.DateUtils;
import com.renvovex.com.renvovex.util.DeviceUtils;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.util.PickerViewUtils;
import com.lzy.okgo.model.HttpParams;

import java.util.Date;

public class ProjectLogFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Its header row and empty view are switched on every day reply, so a day with no entries
     * drops the weather header left over from the day before.
     */
    MyProjectLogAdapter myProjectLogAdapter;
    /**
     * emptyView is inflated once and reused as the adapter's empty view for each empty day; hint
     * is a child of it, shown only when the day has no entries and no pending tasks.
     */
    View emptyView, hint;
    /**
     * The weather row, inflated once; it joins the adapter as a header only after a weather reply,
     * and later replies reuse the same view.
     */
    TextView headView;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.bottomLayout)
    LinearLayout bottomLayout;
    @BindView(R.id.bottomLine)
    View bottomLine;
    /**
     * Null until the first non-empty day reply; up and down read their target dates from it, so
     * they show a toast until then.
     */
    MyOneDayBlogBean myOneDayBlogBean;
    @BindView(R.id.wait_to_submit_count)
    TextView waitCount;
    /**
     * The selected day, in the text form parsed by getStringToDate_YYYY_MM_DD_EN. It stays null
     * until getLastProjBlogDate succeeds, is sent with every day and weather request, and is
     * passed to LogSubmitTaskActivity.
     */
    String dateStr;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.next)
    ImageView next;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Swipe layout height minus 70dp, and 0 until the first useful layout pass; used as the
     * recycler's minimum height so the empty state fills the screen.
     */
    int minimumHeight;
    ProjectWeatherBean projectWeatherBean;

    @Override
    protected int getLayoutResId() {
        return R.layout.project_log_fragment;
    }

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        emptyView = LayoutInflater.from(mContext).inflate(R.layout.no_data_project_log, null);
        hint = emptyView.findViewById(R.id.hint);
        headView = (TextView) LayoutInflater.from(mContext).inflate(R.layout.my_project_log_head1, null);
        // The header was inflated without a parent, so it gets explicit full-width, 45dp-tall
        // params here.
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(RecyclerView
                .LayoutParams.MATCH_PARENT, DeviceUtils.dip2Px(mContext, 45));
        headView.setLayoutParams(layoutParams);
        myProjectLogAdapter = new MyProjectLogAdapter();
        recyclerView.setAdapter(myProjectLogAdapter);

        // Fills the year, month and day lists that the picker in onClick indexes into, so this has
        // to run before the date view can be tapped.
        PickerViewUtils.initYMDList();
        // Starts the load chain; nothing is shown until this reply sets dateStr.
        getLastProjBlogDate();
        swipeRefreshLayout.setOnRefreshListener(this);
        // The listener stays registered and runs on every layout pass, but once minimumHeight is
        // positive it returns at once. For example, a 1000px layout at density 3 gives 1000 - 210
        // = 790. A layout no taller than 70dp gives a value of 0 or less, and the next pass
        // computes it again.
        swipeRefreshLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver
                .OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (minimumHeight > 0) {
                    return;
                }
                // Only the first measured height is kept
                minimumHeight = swipeRefreshLayout.getHeight() - DeviceUtils.dip2Px(mContext, 70);
            }
        });

    }

    /**
     * up1 and next step one calendar day through setDate, while up and down jump to the
     * neighbouring log dates from the last reply and can skip days with no log.
     */
    @OnClick({R.id.up, R.id.down, R.id.up1, R.id.next, R.id.wait_to_submit_count, R.id.time})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.up1:
                setDate(-1);
                break;
            case R.id.up:
                // A missing reply or an empty previous date shows a toast and leaves dateStr
                // unchanged.
                if (myOneDayBlogBean != null && !TextUtils.isEmpty(myOneDayBlogBean.getDate_str_before())) {
                    dateStr = myOneDayBlogBean.getDate_str_before();
                    time.setText(dateStr + "    " + DateUtils.getDayOfWeekCN(DateUtils
                            .getStringToDate_YYYY_MM_DD_EN(dateStr)));
                    get_proj_blog_by_date();
                } else {
                    DialogUtil.getInstance().makeToast(mContext, "无数据");
                }
                break;
            case R.id.down:
                if (myOneDayBlogBean != null && !TextUtils.isEmpty(myOneDayBlogBean.getDate_str_after())) {
                    dateStr = myOneDayBlogBean.getDate_str_after();
                    time.setText(dateStr + "    " + DateUtils.getDayOfWeekCN(DateUtils
                            .getStringToDate_YYYY_MM_DD_EN(dateStr)));
                    get_proj_blog_by_date();
                } else {
                    DialogUtil.getInstance().makeToast(mContext, "无数据");
                }
                break;
            case R.id.next:
                setDate(1);
                break;
            case R.id.time:
                PickerViewUtils.showYMD(mContext, new OptionsPickerView
                        .OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // The three picker indexes select a year, a month within that year and a
                        // day within that month, joined with dashes into the same text form as
                        // dateStr.
                        String str = PickerViewUtils.yearList.get(options1) + "-" + PickerViewUtils
                                .ymList.get(options1).get(option2) + "-" + PickerViewUtils
                                .ymdList.get(options1).get(option2).get(options3);
                        // A result of 1 rejects a picked day later than today with a toast,
                        // leaving dateStr and the list unchanged; today itself is accepted.
                        if (DateUtils.compareDate(str, DateUtils.getDateToString_YYYY_MM_DD_EN
                                (DateUtils.getDateNow()), DateUtils.format_yyyy_MM_dd_EN) == 1) {
                            DialogUtil.getInstance().makeToast(mContext, "不可以选择今天以后日期！");
                            return;
                        }
                        dateStr = str;
                        time.setText(dateStr + "    " + DateUtils.getDayOfWeekCN(DateUtils
                                .getStringToDate_YYYY_MM_DD_EN(dateStr)));
                        get_proj_blog_by_date();
                    }
                });
                break;
            case R.id.wait_to_submit_count:
                Intent intent = new Intent(mContext, LogSubmitTaskActivity.class);
                // The shown day is passed on and is null if no day has loaded yet.
                intent.putExtra("dateStr", dateStr);
                startActivity(intent);
                break;
        }
    }

    /**
     * Moves dateStr by num days (-1 or 1). Days after today are refused, and the next arrow turns
     * gray once today is reached. Nothing happens while no day has been loaded yet.
     */
    private void setDate(int num) {
        if (dateStr == null) {
            return;
        }
        // num is added to the parsed day, so -1 from a given day gives the day before it.
        Date date = DateUtils.getDateAddDays(DateUtils.getStringToDate_YYYY_MM_DD_EN(dateStr), num);
        // Stepping past now is refused before any field changes, so dateStr and the arrow icon
        // stay as they were.
        if (DateUtils.compareDate(date, DateUtils.getDateNow()) == 1) {
            DialogUtil.getInstance().makeToast(mContext, "已经是今天");
            return;
        }
        // The next arrow turns gray on today to show there is nothing further, and green on any
        // earlier day.
        if (DateUtils.isSameDayOfDate(date, DateUtils.getDateNow())) {
            next.setImageResource(R.mipmap.ic_down_gray);
        } else {
            next.setImageResource(R.mipmap.ic_down_green);
        }
        // The new day is formatted back into the text form the requests and the title use.
        dateStr = DateUtils.getDateToString_YYYY_MM_DD_EN(date);
        time.setText(dateStr + "    " + DateUtils.getDayOfWeekCN(DateUtils
                .getStringToDate_YYYY_MM_DD_EN(dateStr)));
        get_proj_blog_by_date();
    }

    /**
     * If the server returns no date, today is shown. On failure dateStr stays null, so the arrows
     * do nothing and no day is loaded.
     */
    private void getLastProjBlogDate() {
        HttpParams params = new HttpParams();
        params.put("projId", AppContext.projId);
        ApiUtils.get("https://api.example/app/blog/getLastProjBlogDate", params, new APersenter
                (mContext) {
            @Override
            public void onSuccess(String msg, String data) {
                if (TextUtils.isEmpty(data)) {
                    dateStr = DateUtils.getDateToString_YYYY_MM_DD_EN(DateUtils.getDateNow());
                } else {
                    dateStr = data;
                }
                time.setText(dateStr + "    " + DateUtils.getDayOfWeekCN(DateUtils
                        .getStringToDate_YYYY_MM_DD_EN(dateStr)));
                get_proj_blog_by_date();
            }

            @Override
            public void onFailure(String msg, String data) {
            }
        });
    }

    /**
     * Sends projId and dateStr. A non-empty reply replaces myOneDayBlogBean and updates the
     * pending-task button, the empty state or the list; only a day with entries goes on to request
     * weather.
     */
    private void get_proj_blog_by_date() {
        HttpParams params = new HttpParams();
        params.put("projId", AppContext.projId);
        params.put("dateStr", dateStr);
        ApiUtils.get("https://api.example/app/blog/projBlog/get_proj_blog_by_date", params, new APersenter(mContext) {
            @Override
            public void onSuccess(String msg, String data) {
                // The reply can arrive after the fragment is removed; the views are left alone
                // then.
                if (!isAdded()) {
                    return;
                }
                // An empty reply changes nothing, so the previous bean, list and counts stay as
                // they were.
                if (!TextUtils.isEmpty(data)) {
                    myOneDayBlogBean = GsonUtils.jsonToBean(data, MyOneDayBlogBean.class);
                    // A count of 3, for example, shows the button with 3 in the brackets, while 0
                    // or less hides it.
                    if (myOneDayBlogBean.getWait_to_submit_count() > 0) {
                        waitCount.setVisibility(View.VISIBLE);
                        waitCount.setText("待提交日志任务（" + myOneDayBlogBean.getWait_to_submit_count() +
                                "）");
                    } else {
                        waitCount.setVisibility(View.GONE);
                    }
                    // With no entries the weather header is removed. If tasks are pending, the
                    // hint stays hidden and the base height is used; otherwise the hint shows and
                    // the height grows by 120dp so the empty layout can reach the bottom bar.
                    if (myOneDayBlogBean.getList() == null || myOneDayBlogBean.getList().isEmpty()) {
                        if (myProjectLogAdapter.getHeaderLayoutCount() > 0) {
                            myProjectLogAdapter.removeAllHeaderView();
                        }
                        if (myOneDayBlogBean.getWait_to_submit_count() > 0) {
                            hint.setVisibility(View.GONE);
                            recyclerView.setMinimumHeight(minimumHeight);
                        } else {
                            hint.setVisibility(View.VISIBLE);
                            bottomLayout.setVisibility(View.VISIBLE);
                            bottomLine.setVisibility(View.VISIBLE);
                            recyclerView.setMinimumHeight(minimumHeight + DeviceUtils.dip2Px(mContext, 120));
                        }
                        myProjectLogAdapter.setEmptyView(emptyView);
                    } else {
                        bottomLayout.setVisibility(View.VISIBLE);
                        bottomLine.setVisibility(View.VISIBLE);
                        recyclerView.setMinimumHeight(minimumHeight);
                        // The weather header is added when this reply arrives, so it appears
                        // shortly after the list.
                        get_proj_weather_by_date();
                    }
                    // A null or empty list shows emptyView, which was set in the branch above.
                    myProjectLogAdapter.setNewData(myOneDayBlogBean.getList());
                }
            }

            @Override
            public void onFinish(String msg) {
                // The spinner is stopped here and not in onSuccess, because onSuccess returns
                // early when removed. A removed fragment has no spinner left.
                if (isAdded()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
            }

            @Override
            public void onFailure(String msg, String data) {
            }
        });
    }

    /**
     * Asks for the selected day's weather. It is reached only from a day reply that has entries,
     * so it sends the dateStr that day used unless the user changed days in the meantime.
     */
    private void get_proj_weather_by_date() {
        HttpParams params = new HttpParams();
        params.put("projId", AppContext.projId);
        params.put("dateStr", dateStr);
        ApiUtils.get("https://api.example/app/blog/projBlog/get_proj_weather_by_date", params, new APersenter(mContext) {
            @Override
            public void onSuccess(String msg, String data) {
                if (!isAdded()) {
                    return;
                }
                // A null bean makes setWeatherData show the no-weather text instead of failing.
                projectWeatherBean = JSON.parseObject(data, ProjectWeatherBean.class);
                setWeatherData();
                // The header is added only once; later replies just change its text through
                // setWeatherData.
                if (myProjectLogAdapter.getHeaderLayoutCount() == 0) {
                    myProjectLogAdapter.addHeaderView(headView);
                }
            }

            @Override
            public void onFailure(String msg, String data) {
            }
        });
    }

    /**
     * Chooses hint6 when there is no wind direction and hint5 otherwise. The temperature is
     * written as low then high, so low 5 and high 12 give 5℃~12℃, and the wind scale gets its unit
     * appended.
     */
    private void setWeatherData() {
        if (projectWeatherBean == null) {
            headView.setText("暂无天气数据");
        } else {
            String str;
            if (TextUtils.isEmpty(projectWeatherBean.getWind_direction())) {
                str = String.format(getString(R.string.hint6), projectWeatherBean.getWeather_text
(), projectWeatherBean.getLow() + "℃~" + projectWeatherBean.getHigh() + "℃");
            } else {
                str = String.format(getString(R.string.hint5), projectWeatherBean.getWeather_text
(), projectWeatherBean.getLow() + "℃~" + projectWeatherBean.getHigh() + "℃",
                        projectWeatherBean.getWind_direction(), projectWeatherBean.getWind_scale
() + "级");
            }

            SpannableString spannableString = new SpannableString(str);
            // The first two characters are colored text_black3, so the formatted text has to be at
            // least two characters long or setSpan throws.
            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color
                    .text_black3)), 0, 2, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            headView.setText(spannableString);
        }


    }

    /**
     * Pull to refresh reloads the current dateStr, and onFinish stops the spinner.
     */
    @Override
    public void onRefresh() {
        get_proj_blog_by_date();
    }
}
