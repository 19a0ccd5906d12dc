/*
 * Drives the attendance home screen. On start it loads the user's power flags, the worker summary
 * for a day and the attendance trend. It re-queries the summary and the trend whenever the
 * selected date changes, and redraws the trend chart when the data, the period or the visible
 * series change. dateStr and currentDate hold the selected day; both stay unset until the first
 * summary reply fills them. type sets the trend period, and checked1 and checked2 choose which of
 * the two series are drawn. Every network callback returns early once the fragment is detached.
 */
package com.renvovex.com.renvovex.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.base.BaseFragment;
import com.renvovex.com.renvovex.bean.AttendDynamicVO;
import com.renvovex.com.renvovex.bean.AttendDynamict;
import com.renvovex.com.renvovex.bean.WorkerManageBean;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.pickerview.OptionsPickerView;
import com.renvovex.com.renvovex.ui.AttendanceEmploymentStatisticsActivity;
import com.renvovex.com.renvovex.ui.CurrentShortageManpowerActivity;
import com.renvovex.com.renvovex.ui.HREmploymentStatisticsListActivity;
import com.renvovex.com.renvovex.ui.HRPayrollListActivity;
import com.renvovex.com.renvovex.ui.LaborHourLedgerActivity;
import com.renvovex.com.renvovex.ui.LocalShareActivity;
import com.renvovex.com.renvovex.ui.PayrollAccountListActivity;
import com.renvovex.com.renvovex.ui.ProjectWorkerAttendanceActivity;
import com.renvovex.com.renvovex.ui.ShareLocalActivity;
import com.renvovex.com.renvovex.util.ChartUtils;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DateUtils;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.PickerViewUtils;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.MPPointD;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * One instance handles radio changes, checkbox changes, chart taps and pull-to-refresh; all four
 * listeners are registered in initView.
 */
public class HRFragment extends BaseFragment implements RadioGroup.OnCheckedChangeListener, CompoundButton.OnCheckedChangeListener, OnChartValueSelectedListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.date_str)
    public TextView date_str;
    @BindView(R.id.meShareToOther)
    public TextView meShareToOther;
    @BindView(R.id.shareToMe)
    public TextView shareToMe;
    @BindView(R.id.recordCountTotal)
    public TextView recordCountTotal;
    @BindView(R.id.statisticsCount)
    public TextView statisticsCount;
    @BindView(R.id.statisticsTime)
    public TextView statisticsTime;
    @BindView(R.id.attendCount)
    public TextView attendCount;
    @BindView(R.id.statisticsTimeTotal)
    public TextView statisticsTimeTotal;
    @BindView(R.id.entpAttendCount)
    public TextView entpAttendCount;
    @BindView(R.id.lineChart)
    LineChart lineChart;
    @BindView(R.id.checkbox1)
    CheckBox checkbox1;
    @BindView(R.id.checkbox2)
    CheckBox checkbox2;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.noLineChart)
    RelativeLayout noLineChart;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.lackWorkerCount)
    public TextView lackWorkerCount;
    @BindView(R.id.power27)
    LinearLayout power27;
    @BindView(R.id.power31)
    LinearLayout power31;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Last summary reply. It stays null until the first success, and taps on layout1 and layout2
     * are ignored until then.
     */
    WorkerManageBean workerManageBean;
    /**
     * Last trend reply. While it is null, setLineChart shows the empty placeholder instead of the
     * chart.
     */
    AttendDynamicVO attendDynamicVO;

    /**
     * Whether the check-in (blue) series is drawn and shown in the tap popup; checked2 does the
     * same for the statistics (orange) series. Both start true, matching the state onRefresh
     * restores.
     */
    boolean checked1 = true;
    boolean checked2 = true;
    /**
     * Trend period sent as the type request parameter: 1 for day, 2 for week, 3 for month, set
     * from the radio group.
     */
    int type = 1;
    /**
     * Selected day in the same text form the server returns as date_str. While it is empty,
     * requests omit dateStr and the server picks the day.
     */
    String dateStr;
    Date currentDate;

    @Override
    protected int getLayoutResId() {
        return R.layout.hr_fragment;
    }

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        radioGroup.setOnCheckedChangeListener(this);
        checkbox1.setOnCheckedChangeListener(this);
        checkbox2.setOnCheckedChangeListener(this);
        lineChart.setOnChartValueSelectedListener(this);
        swipeRefreshLayout.setOnRefreshListener(this);
        // The three requests run concurrently, and attendDynamic is sent before getWorkerManage's
        // reply can set dateStr. So the first trend request carries no date.
        getPowerCentre();
        getWorkerManage();
        attendDynamic();
    }

    @OnClick({R.id.layout1, R.id.layout2, R.id.layout3, R.id.layout4, R.id.layout5, R.id.layout6,
            R.id.lackWorkerCount, R.id.shareToMeLayout, R.id.meShareToOtherLayout, R.id.up, R.id.tv_date, R.id.next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.meShareToOtherLayout:
                startActivity(new Intent(mContext, LocalShareActivity.class));
                break;
            case R.id.shareToMeLayout:
                startActivity(new Intent(mContext, ShareLocalActivity.class));
                break;
            case R.id.lackWorkerCount:
                startActivity(new Intent(mContext, CurrentShortageManpowerActivity.class));
                break;
            case R.id.tv_date:
                PickerViewUtils.showYMD(mContext, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // Builds the chosen date from the picker's nested lists: each month list
                        // is indexed under its year, and each day list under its year and month.
                        // For example, options 2, 3, 14 pick year 2, that year's month 3 and that
                        // month's day 14.
                        String str = PickerViewUtils.yearList.get(options1) + "-" + PickerViewUtils.ymList.get(options1).get(option2) + "-" + PickerViewUtils.ymdList.get(options1).get(option2).get(options3);
                        Date date = DateUtils.getStringToDate(str, DateUtils.format_yyyy_MM_dd_EN);
                        // A result of 1 is treated as a day later than today. Such a day is
                        // refused, and the current selection stays unchanged.
                        if (DateUtils.compareDate(date, DateUtils.getDateNow()) == 1) {
                            DialogUtil.getInstance().makeToast(mContext, "不可选择今天以后的日期！");
                            return;
                        }
                        dateStr = str;
                        currentDate = date;
                        tvDate.setText(DateUtils.getDateToString_YYYY_MM_DD_CN(currentDate) + "  " + DateUtils.getDayOfWeekCN(currentDate));
                        getWorkerManage();
                        attendDynamic();
                    }
                });
                break;
            case R.id.layout1:
                // The attendance detail screens need the loaded day's date_str, so this tap does
                // nothing until the summary has loaded.
                if (workerManageBean == null) {
                    break;
                }
                Intent intent = new Intent(mContext, ProjectWorkerAttendanceActivity.class);
                intent.putExtra("time_str", workerManageBean.getDate_str());
                intent.putExtra("projectName", AppContext.projName);
                intent.putExtra("projId", Integer.valueOf(AppContext.projId));
                startActivity(intent);
                break;
            case R.id.layout2:
                if (workerManageBean == null) {
                    break;
                }
                Intent intent2 = new Intent(mContext, AttendanceEmploymentStatisticsActivity.class);
                intent2.putExtra("attendTime", workerManageBean.getDate_str());
                startActivity(intent2);
                break;
            case R.id.layout3:
                startActivity(new Intent(mContext, HREmploymentStatisticsListActivity.class));
                break;
            case R.id.layout4:
                Intent intent4 = new Intent(mContext, LaborHourLedgerActivity.class);
                intent4.putExtra("projId", Integer.valueOf(AppContext.projId));
                startActivity(intent4);
                break;
            case R.id.layout5:
                startActivity(new Intent(mContext, HRPayrollListActivity.class));
                break;
            case R.id.layout6:
                startActivity(new Intent(mContext, PayrollAccountListActivity.class));
                break;
            case R.id.up:
                // up and next step the selected day back or forward by one through setDate.
                setDate(-1);
                break;
            case R.id.next:
                setDate(1);
                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Each radio choice stores its period code and reloads the trend. The chart redraws when
        // the reply arrives, using the new type.
        switch (checkedId) {
            case R.id.day:
                type = 1;
                attendDynamic();
                break;
            case R.id.week:
                type = 2;
                attendDynamic();
                break;
            case R.id.month:
                type = 3;
                attendDynamic();
                break;
        }
        attendDynamic();
    }

    /**
     * 获取考勤首页信息
     */
    private void getWorkerManage() {
        // Without dateStr the request carries only projId, and the date_str in the reply then
        // becomes the selected day.
        HttpParams httpParams = new HttpParams();
        httpParams.put("projId", AppContext.projId);
        if (!TextUtils.isEmpty(dateStr)) {
            httpParams.put("dateStr", dateStr);
        }
        ApiUtils.get("https://gc.buildapp.example/app/workerManage/getWorkerManage",
                httpParams,
                new APersenter(mContext) {
                    @Override
                    public void onSuccess(String msg, String result) {
                        // Replies that arrive after the fragment is detached are dropped, so no
                        // detached views are touched.
                        if (isDetached()) {
                            return;
                        }
                        workerManageBean = JSON.parseObject(result, WorkerManageBean.class);
                        CommonUtil.tIntoTextView(workerManageBean, HRFragment.this);
                        // The server's date becomes the selected day, so the date label and the
                        // arrow steps follow the returned day even when no date was sent.
                        dateStr = workerManageBean.getDate_str();
                        currentDate = DateUtils.getStringToDate_YYYY_MM_DD_EN(workerManageBean.getDate_str());
                        tvDate.setText(DateUtils.getDateToString_YYYY_MM_DD_CN(currentDate) + "  " + DateUtils.getDayOfWeekCN(currentDate));
                    }

                    @Override
                    public void onFailure(String msg, String result) {

                    }

                    @Override
                    public void onFinish(String msg) {
                        if (isDetached()) {
                            return;
                        }
                        try {
                            swipeRefreshLayout.setRefreshing(false);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Records which series is visible and redraws from the cached trend data without sending a
        // new request.
        switch (buttonView.getId()) {
            case R.id.checkbox1:
                checked1 = isChecked;
                break;
            case R.id.checkbox2:
                checked2 = isChecked;
                break;
        }
        setLineChart();
    }

    /**
     * 获取动态考勤
     */
    private void attendDynamic() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("projId", AppContext.projId);
        httpParams.put("type", type);
        if (!TextUtils.isEmpty(dateStr)) {
            httpParams.put("dateStr", dateStr);
        }
        ApiUtils.get("https://gc.buildapp.example/app/workerManage/attendDynamic2",
                httpParams,
                new APersenter(mContext) {
                    @Override
                    public void onSuccess(String msg, String result) {
                        if (isDetached()) {
                            return;
                        }
                        attendDynamicVO = JSON.parseObject(result, AttendDynamicVO.class);
                        setLineChart();
                    }

                    @Override
                    public void onFailure(String msg, String result) {

                    }
                });
    }

    /**
     * Rebuilds both lines from attendDynamicVO: kaoqin becomes the blue check-in line and statics
     * the orange statistics line, and each point's x is its list index. The x labels come from
     * whichever list is longer, kaoqin on a tie. For example, 7 kaoqin and 5 statics entries give
     * 7 labels taken from kaoqin, and the chart is sized for 7 points and scrolled to x = 7.
     */
    private void setLineChart() {
        // With no trend data, the placeholder replaces the chart and nothing is drawn.
        if (attendDynamicVO == null) {
            noLineChart.setVisibility(View.VISIBLE);
            return;
        }
        noLineChart.setVisibility(View.GONE);
        List<String> labels_X = new ArrayList<>();
        List<LineDataSet> lineDataSetList = new ArrayList<>();
        List<Entry> lineEntries = new ArrayList<>();
        List<Entry> statisticsEntries = new ArrayList<>();
        // 迭代取值
        List<AttendDynamict> kaoqin = attendDynamicVO.getKaoqin();
        List<AttendDynamict> statics = attendDynamicVO.getStatics();
        int kaoqinSize = kaoqin.size();
        int staticsSize = statics.size();
        // 如果打卡数量大于统计数量，就设置坐标为打卡的坐标，反之为统计
        for (int i = 0; i < kaoqin.size(); i++) {
            AttendDynamict attendDynamict = kaoqin.get(i);
            // 防止为空时崩溃
            float value = 0;
            // An empty count becomes 0 instead of being parsed.
            if (!TextUtils.isEmpty(attendDynamict.getAttendCount())) {
                value = Float.valueOf(attendDynamict.getAttendCount());
            }
            lineEntries.add(new Entry(i, value));
            if (kaoqinSize >= staticsSize) {
                labels_X.add(attendDynamict.getTimeStrNew());
            }
        }
        for (int i = 0; i < statics.size(); i++) {
            AttendDynamict attendDynamict = statics.get(i);
            // 防止为空时崩溃
            float value = 0;
            if (!TextUtils.isEmpty(attendDynamict.getAttendCount())) {
                value = Float.valueOf(attendDynamict.getAttendCount());
            }
            statisticsEntries.add(new Entry(i, value));
            if (staticsSize > kaoqinSize) {
                labels_X.add(attendDynamict.getTimeStrNew());
            }
        }
        LineDataSet lineDataSet = new LineDataSet(lineEntries, "");
        lineDataSet.setColor(Color.parseColor("#0AA5F2"));
        LineDataSet statisticsDataSet = new LineDataSet(statisticsEntries, "");
        statisticsDataSet.setColor(Color.parseColor("#F69E05"));
        // An unchecked series is still built but left out of the list given to the chart, so the x
        // labels and the range stay the same.
        if (checked1) {
            lineDataSetList.add(lineDataSet);
        }
        if (checked2) {
            lineDataSetList.add(statisticsDataSet);
        }
        ChartUtils.initLineChart(lineChart, Math.max(kaoqinSize, staticsSize), 0, false, false);
        ChartUtils.setLineChart(lineChart, lineDataSetList, labels_X);
        // 维持从右开始的位置
        lineChart.moveViewToX(Math.max(kaoqinSize, staticsSize));
    }

    /**
     * 某个数据被选中时触发
     */
    @Override
    public void onValueSelected(Entry e, Highlight h) {
        // 技巧！当点击折线图时，显示对应的信息
        List<AttendDynamict> kaoqin = attendDynamicVO.getKaoqin();
        List<AttendDynamict> statics = attendDynamicVO.getStatics();
        // 获取对应的点对应的Bean
        int index = (int) e.getX();
        // Past the end of a shorter list the missing side is null, and the time and check-in text
        // fall back to the statistics entry. For example, index 6 with 7 kaoqin and 5 statics
        // entries uses kaoqin.get(6) and hides the statistics line.
        AttendDynamict statistics = index < statics.size() ? statics.get(index) : null;
        AttendDynamict attendDynamict = index < kaoqin.size() ? kaoqin.get(index) : statistics;
        LinearLayout popWindowView = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.popup_window_ks, null);
        TextView time = popWindowView.findViewById(R.id.time);
        TextView kq = popWindowView.findViewById(R.id.kq);
        TextView st = popWindowView.findViewById(R.id.st);
        // For day and month the time line shows the entry's label; for week it is built from
        // getBeginTime.
        switch (type) {
            case 1:
                time.setText(attendDynamict.getTimeStrNew());
                break;
            case 2:
                time.setText(attendDynamict.getBeginTime() + "-" + attendDynamict.getBeginTime());
                break;
            case 3:
                time.setText(attendDynamict.getTimeStrNew());
                break;
        }
        kq.setText("打卡:" + attendDynamict.getAttendCount());
        if (statistics != null) {
            st.setText("统计:" + statistics.getAttendCount());
        }
        // A line is hidden when its series is unchecked or has no point at this index.
        if (!checked1 || index >= kaoqin.size()) {
            kq.setVisibility(View.GONE);
        }
        if (!checked2 || statistics == null) {
            st.setVisibility(View.GONE);
        }
        // The popup view is measured first so that its size can be used for both the window and
        // the vertical offset.
        CommonUtil.measureView(popWindowView);
        PopupWindow popWindow = CommonUtil.getPopupWindow(popWindowView, popWindowView.getMeasuredWidth(), popWindowView.getMeasuredHeight());
        MPPointD pixelForValues = lineChart.getPixelForValues(e.getX(), e.getY(), YAxis.AxisDependency.LEFT);
        int x = (int) pixelForValues.x;
        int y = (int) pixelForValues.y;
        // showAsDropDown anchors the popup below the chart, so the y offset lifts it back up. With
        // the point at 200 px, a 600 px chart and an 80 px popup, the offset is 200 - 600 - 80 -
        // 10 = -490. That places the popup's bottom edge 10 px above the point.
        popWindow.showAsDropDown(lineChart, x, y - lineChart.getHeight() - popWindowView.getMeasuredHeight() - 10);
        // 每次都要重置高亮，否则不会随着位置变化显示对应的popupWindow
        lineChart.highlightValue(null);
    }

    @Override
    public void onNothingSelected() {

    }

    /**
     * Pull-to-refresh restores both series and the day period, then refetches, keeping the
     * selected date. The setChecked and check calls can themselves fire the listeners above when
     * the state actually changes.
     */
    @Override
    public void onRefresh() {
        checkbox1.setChecked(true);
        checkbox2.setChecked(true);
        radioGroup.check(R.id.day);
        getWorkerManage();
        attendDynamic();
    }

    /**
     * Fetches the permission flags once at start. power31 is shown when power_31 is true, when
     * AppContext.sysType is 2, or when chargeUserNo == userNo. Nothing here hides it again, and
     * this fragment never changes power27.
     */
    private void getPowerCentre() {
        ApiUtils.get("https://gc.buildapp.example/app/centre/getPowerCentre",
                null,
                new APersenter(getContext()) {
                    @Override
                    public void onSuccess(String msg, String result) {
                        if (isDetached()) {
                            return;
                        }
                        JSONObject jsonObject = JSON.parseObject(result);
                        if (jsonObject.getBooleanValue("power_31") || AppContext.sysType == 2 || AppContext.chargeUserNo == AppContext.userNo) {
                            power31.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onFailure(String msg, String result) {
                    }
                });
    }

    /**
     * Moves the selected day by n days (-1 or 1 from the arrows) and reloads. Before the first
     * summary reply currentDate is null and nothing happens. For example, when today is selected,
     * n = 1 gives tomorrow, compareDate returns 1, a toast appears and the day stays.
     */
    private void setDate(int n) {
        if (currentDate == null) {
            return;
        }
        Date startTime = DateUtils.getDateAddDays(currentDate, n);
        int i = DateUtils.compareDate(startTime, DateUtils.getDateNow());
        if (i==1) {
            DialogUtil.getInstance().makeToast(mContext, "已经是今天");
            return;
        }
        currentDate = startTime;
        // dateStr is rewritten so that the reloads below request the new day.
        dateStr = DateUtils.getDateToString_YYYY_MM_DD_EN(startTime);
        tvDate.setText(DateUtils.getDateToString_YYYY_MM_DD_CN(currentDate) + "  " + DateUtils.getDayOfWeekCN(currentDate));
        getWorkerManage();
        attendDynamic();
    }
}
