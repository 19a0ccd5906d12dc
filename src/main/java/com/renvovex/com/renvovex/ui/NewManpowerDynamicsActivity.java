/*
 * Builds a workforce dashboard screen with three summary cards, two line charts (attendance and
 * recorded work days) and one bar chart with three counts per project. Each chart follows the same
 * cycle: a GET request stores the parsed response in a field, then a set…Chart method rebuilds the
 * chart from that field and the current checkbox flags. Radio groups change a day/week/month type
 * and fetch again, while checkboxes only redraw from the stored data. The bar chart is fetched
 * only after the subscribed-project list arrives, and again after the subscribe screen returns OK
 * or a date range is picked. Tapping a chart point opens a popup built from the stored rows at
 * that x index.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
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

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.ManPowerBean;
import com.renvovex.com.renvovex.bean.NewAttendBean;
import com.renvovex.com.renvovex.bean.NewAttendChartResp;
import com.renvovex.com.renvovex.bean.NewJiGongChartResp;
import com.renvovex.com.renvovex.bean.ProjectsBean;
import com.renvovex.com.renvovex.bean.YongGongChartBean;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.pickerview.OptionsPickerView;
import com.renvovex.com.renvovex.util.ChartUtils;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DateUtils;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.util.PickerViewUtils;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.MPPointD;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Views and flags are grouped next to the request method that uses them; all callbacks run on this
 * activity, so the stored response fields are shared between the fetch, redraw and tap handlers.
 */
public class NewManpowerDynamicsActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected int getLayoutResId() {
        // Every @BindView id below must exist in this layout, because the base class binds these
        // views before initView runs.
        return R.layout.activity_new_manpower;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("人力动态");
        // Listeners are attached first so they are in place when a response triggers a redraw. The
        // bar chart has no direct fetch here; getSubScriberList starts it once the project list is
        // known.
        initChuQin();
        initJiGong();
        initYongGong();
        getAttendInfo();//获取人力动态概况
        getChuQinList();
        getJiGongList();
        getSubScriberList();
    }



    private void initChuQin()
    {
        // Maps the checked button to the type sent as the request's type parameter: day 1, week 2,
        // month 3. An id outside the three cases leaves chuqinType unchanged but still fetches
        // again.
        rg_chuqin.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId)
                {
                    case R.id.rb_chuqin_day:
                        chuqinType = 1;
                        break;
                    case R.id.rb_chuqin_week:
                        chuqinType = 2;
                        break;
                    case R.id.rb_chuqin_month:
                        chuqinType = 3;
                        break;
                }
                // A new type needs a new response, so this fetches instead of redrawing; the chart
                // updates when the request returns.
                getChuQinList();
            }
        });
        // Toggling a series only rebuilds the chart from the stored chuQinData, with no request;
        // the same flag later hides that series' line in the tap popup.
        checkbox1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
               checked1 = isChecked;
                setChuQinLineChart();
            }
        });

        checkbox2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                checked2 = isChecked;
                setChuQinLineChart();
            }
        });
        // Reads the tapped row straight from chuQinData, so it depends on chuQinData being the
        // response the chart was last drawn from.
        chart_chuqin.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {

                // Entries are built with x equal to their list index, so (int) e.getX() is the row
                // in both lists. A list with no row at that index has its count hidden.
                List<NewAttendBean> kaoqinList = chuQinData.getKaoqin();
                List<NewAttendBean> staticsList = chuQinData.getStatics();
                int index = (int) e.getX();
                NewAttendBean kaoqinRow = index < kaoqinList.size() ? kaoqinList.get(index) : null;
                NewAttendBean staticsRow = index < staticsList.size() ? staticsList.get(index) : null;
                NewAttendBean kaoqinBean = kaoqinRow != null ? kaoqinRow : staticsRow;
                // A new popup view is inflated on each tap, so visibility changes made below never
                // carry over to the next tap.
                LinearLayout popup_layout = (LinearLayout) LayoutInflater.from(NewManpowerDynamicsActivity.this).inflate(R.layout.popup_window_ks, null);
                TextView kaoqin_time = popup_layout.findViewById(R.id.time);
                TextView tv_kaoqin_count = popup_layout.findViewById(R.id.kq);
                TextView tv_statics_count = popup_layout.findViewById(R.id.st);
                // Day and month rows show their single time string, while week rows show a
                // begin~end range; an unmatched type leaves the layout's default text.
                switch (chuqinType)
                {
                    case 1:
                    {
                        kaoqin_time.setText(kaoqinBean.getTimeStr());
                        break;
                    }
                    case 2:
                    {
                        // For example, a week row with begin 05-01 and end 05-07 is shown as
                        // "05-01~05-07".
                        kaoqin_time.setText(kaoqinBean.getBeginTime()+"~"+kaoqinBean.getEndTime());
                        break;
                    }
                    case 3:
                    {
                        kaoqin_time.setText(kaoqinBean.getTimeStr());
                        break;
                    }
                }
                tv_kaoqin_count.setText("打卡:"+(kaoqinRow == null ? "" : kaoqinRow.getAttendCount()));
                tv_statics_count.setText("统计:"+(staticsRow == null ? "" : staticsRow.getAttendCount()));
                // A line is hidden either when its series is unchecked (so it is not drawn) or
                // when that list is shorter than the tapped index.
                if (!checked1 || kaoqinRow == null)
                {
                    tv_kaoqin_count.setVisibility(View.GONE);
                }
                if (!checked2 || staticsRow == null)
                {
                    tv_statics_count.setVisibility(View.GONE);
                }
                // The view is measured first because the popup is sized from its measured width
                // and height and the y offset below needs that height.
                CommonUtil.measureView(popup_layout);
                PopupWindow popupWindow = CommonUtil.getPopupWindow(popup_layout, popup_layout.getMeasuredWidth(), popup_layout.getMeasuredHeight());
                MPPointD pixelForValues = chart_chuqin.getPixelForValues(e.getX(), e.getY(), YAxis.AxisDependency.LEFT);
                int xoffset = (int) pixelForValues.x;
                int yoffset = (int) pixelForValues.y;
                // showAsDropDown measures offsets from the chart's bottom-left corner, so
                // subtracting the chart height moves to the top edge and then the popup height
                // plus 10 lifts it above the point. Example: point y 200, chart height 600, popup
                // height 80 gives 200-600-80-10 = -490, so the popup ends 10 px above the point.
                popupWindow.showAsDropDown(chart_chuqin, xoffset, yoffset - chart_chuqin.getHeight() - popup_layout.getMeasuredHeight() - 10);
                // The highlight is cleared right away, so only the popup marks the tapped value
                // and the chart keeps no selection between taps.
                chart_chuqin.highlightValue(null);
            }

            @Override
            public void onNothingSelected() {

            }
        });
    }

    private void initJiGong()
    {
        // Same day/week/month mapping as the attendance group (1, 2, 3); the new type is sent with
        // the work-record request.
        rg_jigong.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId)
            {
                switch (checkedId)
                {
                    case R.id.rb_jigong_day:
                        jigongType = 1;
                        break;
                    case R.id.rb_jigong_week:
                        jigongType = 2;
                        break;
                    case R.id.rb_jigong_month:
                        jigongType = 3;
                        break;
                }
                getJiGongList();
            }
        });
        // The first checkbox controls the work-day series (left axis) and the second the overtime
        // series (right axis); each only redraws from jiGongData.
        checkbox1_jigong.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
               checked1_jigong = isChecked;
                setJiGongLineChart();
            }
        });

        checkbox2_jigong.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                checked2_jigong = isChecked;
                setJiGongLineChart();
            }
        });
        // Works like the attendance popup but reads jiGongData, where the work-day list is primary
        // and the overtime list is the fallback for the time label.
        chart_jigong.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {

                // Indexed by the tapped x like the attendance popup. A list with no row at that
                // index has its count hidden.
                List<NewAttendBean> jiGongList = jiGongData.getJigong();
                List<NewAttendBean> jiaBanList = jiGongData.getJiaban();
                int index = (int) e.getX();
                NewAttendBean jigongRow = index < jiGongList.size() ? jiGongList.get(index) : null;
                NewAttendBean jiabanRow = index < jiaBanList.size() ? jiaBanList.get(index) : null;
                NewAttendBean jigongBean = jigongRow != null ? jigongRow : jiabanRow;
                LinearLayout popup_layout = (LinearLayout) LayoutInflater.from(NewManpowerDynamicsActivity.this).inflate(R.layout.popup_window_ks, null);
                TextView kaoqin_time = popup_layout.findViewById(R.id.time);
                TextView tv_kaoqin_count = popup_layout.findViewById(R.id.kq);
                TextView tv_statics_count = popup_layout.findViewById(R.id.st);
                switch (jigongType)
                {
                    case 1:
                    {
                        kaoqin_time.setText(jigongBean.getTimeStr());
                        break;
                    }
                    case 2:
                    {
                        kaoqin_time.setText(jigongBean.getBeginTime()+"~"+jigongBean.getEndTime());
                        break;
                    }
                    case 3:
                    {
                        kaoqin_time.setText(jigongBean.getTimeStr());
                        break;
                    }
                }
                // setCompoundDrawables draws a drawable only within its bounds, so each dot gets
                // its intrinsic size first; this layout is shared with the attendance popup, so
                // the dots are swapped here.
                Drawable drawable1 = getDrawable(R.drawable.dot9);
                drawable1.setBounds(0, 0, drawable1.getIntrinsicWidth(), drawable1.getIntrinsicHeight());
                tv_kaoqin_count.setCompoundDrawables(drawable1, null, null, null);
                Drawable drawable2 = getDrawable(R.drawable.dot8);
                drawable2.setBounds(0, 0, drawable2.getIntrinsicWidth(), drawable2.getIntrinsicHeight());
                tv_statics_count.setCompoundDrawables(drawable2, null, null, null);
                // The two shared text views are reused with work-day and overtime labels; an
                // absent row leaves just the label before being hidden below.
                tv_kaoqin_count.setText("工日:"+(jigongRow == null ? "" : jigongRow.getAttendCount()));
                tv_statics_count.setText("加班:"+(jiabanRow == null ? "" : jiabanRow.getAttendCount()));
                if (!checked1_jigong || jigongRow == null)
                {
                    tv_kaoqin_count.setVisibility(View.GONE);
                }
                if (!checked2_jigong || jiabanRow == null)
                {
                    tv_statics_count.setVisibility(View.GONE);
                }
                CommonUtil.measureView(popup_layout);
                PopupWindow popupWindow = CommonUtil.getPopupWindow(popup_layout, popup_layout.getMeasuredWidth(), popup_layout.getMeasuredHeight());
                MPPointD pixelForValues = chart_jigong.getPixelForValues(e.getX(), e.getY(), YAxis.AxisDependency.LEFT);
                int xoffset = (int) pixelForValues.x;
                int yoffset = (int) pixelForValues.y;
                // Same placement as the attendance popup: 10 px above the tapped point, with x
                // taken from the point's pixel position.
                popupWindow.showAsDropDown(chart_jigong, xoffset, yoffset - chart_jigong.getHeight() - popup_layout.getMeasuredHeight() - 10);
                chart_jigong.highlightValue(null);
            }

            @Override
            public void onNothingSelected() {

            }
        });
    }

    private void initYongGong()
    {
        // Three flags map to the three bar sets in setYongGongChart: real to the record count,
        // tongji to the usage count and kaoqin to the attendance count.
        checkbox_yonggong_real.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                checked1_yonggong = isChecked;
                setYongGongChart();
            }
        });

        checkbox_yonggong_tongji.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                checked2_yonggong = isChecked;
                setYongGongChart();
            }
        });

        checkbox_yonggong_kaoqin.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
               checked3_yonggong = isChecked;
                setYongGongChart();
            }
        });
        // Bars are indexed by project position. The jigong list supplies the project name for all
        // three counts where it has a row at that position.
        barChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {

                // All three lists are read at the same index, so they must list projects in the
                // same order. A list with no row at that index has its count hidden, and the
                // name then comes from another list.
                List<ProjectsBean> jiGongList = yongGongData.getJigong();
                List<ProjectsBean> yongGongList = yongGongData.getStatics();
                List<ProjectsBean> kaoqinList = yongGongData.getKaoqin();
                int index = (int)e.getX();
                ProjectsBean jiGongRow = index < jiGongList.size() ? jiGongList.get(index) : null;
                ProjectsBean yongGongBean = index < yongGongList.size() ? yongGongList.get(index) : null;
                ProjectsBean kaoqinBean = index < kaoqinList.size() ? kaoqinList.get(index) : null;
                // The project name comes from the record row first, then the usage row, then the
                // attendance row, so a name still shows when the record list is shorter than the
                // tapped index.
                ProjectsBean jiGongBean = jiGongRow != null ? jiGongRow : (yongGongBean != null ? yongGongBean : kaoqinBean);
                // This popup uses its own layout with three count lines, unlike the two-line
                // layout shared by the line charts.
                LinearLayout popup_layout = (LinearLayout) LayoutInflater.from(NewManpowerDynamicsActivity.this).inflate(R.layout.popup_window_yonggong, null);
                TextView proj_name = (TextView) popup_layout.findViewById(R.id.time);
                TextView jiGong_count = (TextView) popup_layout.findViewById(R.id.jg);
                TextView yongGong_count = (TextView)popup_layout.findViewById(R.id.yg);
                TextView kaoqin_count = (TextView)popup_layout.findViewById(R.id.kq);
                proj_name.setText(jiGongBean.getProjectName());
                jiGong_count.setText("记工:"+(jiGongRow == null ? "" : jiGongRow.getCount()));
                yongGong_count.setText("用工:"+(yongGongBean == null ? "" : yongGongBean.getCount()));
                kaoqin_count.setText("考勤:"+(kaoqinBean == null ? "" : kaoqinBean.getCount()));
                if (!checked1_yonggong || jiGongRow == null)
                {
                    jiGong_count.setVisibility(View.GONE);
                }
                if (!checked2_yonggong || yongGongBean == null)
                {
                    yongGong_count.setVisibility(View.GONE);
                }
                // Each count is hidden on its own, so the popup can show one, two or three lines
                // for the same project.
                if (!checked3_yonggong || kaoqinBean == null)
                {
                    kaoqin_count.setVisibility(View.GONE);
                }
                CommonUtil.measureView(popup_layout);
                PopupWindow popupWindow = CommonUtil.getPopupWindow(popup_layout, popup_layout.getMeasuredWidth(), popup_layout.getMeasuredHeight());
                MPPointD pixelForValues = barChart.getPixelForValues(e.getX(), e.getY(), YAxis.AxisDependency.LEFT);
                int xoffset = (int) pixelForValues.x;
                int yoffset = (int) pixelForValues.y;
                // Uses the same above-the-point offset as the line-chart popups, measured against
                // the bar chart's height.
                popupWindow.showAsDropDown(barChart, xoffset, yoffset - barChart.getHeight() - popup_layout.getMeasuredHeight() - 10);
                barChart.highlightValue(null);
            }

            @Override
            public void onNothingSelected() {

            }
        });
    }

    /**
     * Opens the subscribe settings screen; its OK result reloads the subscribed projects and with
     * them the bar chart.
     */
    @BindView(R.id.btn_subscribe)
    TextView btn_subscribe;
    @BindView(R.id.tv_chuqin_count)
    TextView tv_chuqin_count;//出勤统计人数
    @BindView(R.id.tv_chuqin_date)
    TextView tv_chuqin_date;//出勤统计日期
    @BindView(R.id.tv_jigong_count)
    TextView tv_jigong_count;//记工人数
    @BindView(R.id.tv_jigong_date)
    TextView tv_jigong_date;//记工日期
    @BindView(R.id.tv_kaoqin_count)
    TextView tv_kaoqin_count;//考勤人数
    @BindView(R.id.tv_kaoqin_date)
    TextView tv_kaoqin_date;//考勤日期
    /**
     * Fills the three summary cards. An empty count shows "0", but a date is shown as received,
     * and onViewClicked later reads these date texts to decide whether the detail screens may
     * open.
     */
    private void getAttendInfo()
    {
        ApiUtils.get("https://api.example/app/sceneNew/attend/getRenlidogntaiInfo", new APersenter(this){
            @Override
            public void onSuccess(String code, String data) {
                ManPowerBean manPowerBean = GsonUtils.jsonToBean(data, ManPowerBean.class);
                // A response that does not parse leaves the cards as they are, with no error
                // shown.
                if (manPowerBean != null)
                {
                    tv_kaoqin_count.setText(TextUtils.isEmpty(manPowerBean.kaoqin_count)?"0":manPowerBean.kaoqin_count);
                    tv_kaoqin_date.setText((manPowerBean.kaoqin_time_str));
                    tv_jigong_count.setText(TextUtils.isEmpty(manPowerBean.record_count)?"0":manPowerBean.record_count);
                    tv_jigong_date.setText((manPowerBean.record_time_str));
                    tv_chuqin_count.setText(TextUtils.isEmpty(manPowerBean.statics_count)?"0":manPowerBean.statics_count);
                    tv_chuqin_date.setText(manPowerBean.statics_time_str);
                }
            }

            @Override
            public void onFailure(String code, String msg) {

            }
        });
    }


    @BindView(R.id.rg_chuqin)
    RadioGroup rg_chuqin;
    @BindView(R.id.checkbox1)
    CheckBox checkbox1;
    @BindView(R.id.checkbox2)
    CheckBox checkbox2;
    /**
     * Both flags start true, so both series are drawn before any checkbox changes.
     */
    boolean checked1 = true;
    boolean checked2 = true;
    @BindView(R.id.chart_chuqin)
    LineChart chart_chuqin;
    private int chuqinType = 1;//1每天2每周3每月
    /**
     * Last parsed attendance response; it is read by the redraw and the tap popup and replaced on
     * each successful fetch.
     */
    private NewAttendChartResp chuQinData;
    /**
     * Sends chuqinType as the type query value through format index 1, e.g. type=2 for weekly
     * data.
     */
    private void getChuQinList()
    {
        ApiUtils.get(String.format("https://api.example/app/sceneNew/attend/getAttendList?type=%1$d",chuqinType), new APersenter(this) {
            @Override
            public void onSuccess(String code, String data) {
                // A response arriving after the screen is destroyed is dropped so no chart or view
                // of a finished activity is touched.
                if (isDestroyed())
                {
                    return;
                }
                // If parsing yields null, setChuQinLineChart shows the empty view instead of
                // drawing.
                chuQinData = GsonUtils.jsonToBean(data, NewAttendChartResp.class);
                setChuQinLineChart();
            }

            @Override
            public void onFailure(String code, String msg) {

            }
        });
    }


    @BindView(R.id.rg_jigong)
    RadioGroup rg_jigong;
    @BindView(R.id.checkbox1_jigong)
    CheckBox checkbox1_jigong;
    @BindView(R.id.checkbox2_jigong)
    CheckBox checkbox2_jigong;
    boolean checked1_jigong = true;
    boolean checked2_jigong = true;
    @BindView(R.id.chart_jigong)
    LineChart chart_jigong;
    /**
     * Shown in place of the work-record chart when jiGongData is null.
     */
    @BindView(R.id.noLineChart_jigong)
    RelativeLayout noLineChartJiGong;
    private int jigongType = 1;//1每天2每周3每月
    private NewJiGongChartResp jiGongData;
    /**
     * Same request shape as the attendance fetch, with jigongType as the type value.
     */
    private void getJiGongList()
    {
        ApiUtils.get(String.format("https://api.example/app/sceneNew/attend/getJiGongList?type=%1$d",jigongType), new APersenter(this) {
            @Override
            public void onSuccess(String code, String data) {
                if (isDestroyed())
                {
                    return;
                }
                // The result is stored before redrawing, so checkbox toggles and taps use this
                // response.
                jiGongData = GsonUtils.jsonToBean(data, NewJiGongChartResp.class);
                setJiGongLineChart();
            }

            @Override
            public void onFailure(String code, String msg) {

            }
        });
    }

    @BindView(R.id.checkbox_yonggong_real)
    CheckBox checkbox_yonggong_real;//记工
    @BindView(R.id.checkbox_yonggong_tongji)
    CheckBox checkbox_yonggong_tongji;//用工
    @BindView(R.id.checkbox_yonggong_kaoqin)
    CheckBox checkbox_yonggong_kaoqin;//考勤
    @BindView(R.id.barChart)
    BarChart barChart;
    /**
     * Despite its name, this empty view belongs to the attendance line chart; setChuQinLineChart
     * toggles it.
     */
    @BindView(R.id.noLineChart)
    RelativeLayout noLineChart;
    /**
     * Shown when there are no subscribed projects, the project request fails, or all three bar
     * lists are empty.
     */
    @BindView(R.id.noLineChart_yonggong)
    LinearLayout noLineChart_yonggong;

    /**
     * All three bar sets start visible, matching the three count lines in the bar popup.
     */
    boolean checked1_yonggong = true;
    boolean checked2_yonggong = true;
    boolean checked3_yonggong = true;
    @BindView(R.id.tv_choose_date)
    TextView tv_choose_date;
    /**
     * Date range for the bar chart in yyyy-MM-dd form; null or empty means the request sends no
     * bound. showTime fills begin first, then end.
     */
    private String beginTime;
    private String endTime;
    /**
     * One handler for back, subscribe, the three summary cards and the date picker.
     */
    @OnClick({R.id.iv_back, R.id.btn_subscribe,R.id.ll_kaoqin_daka,R.id.ll_shiming_jigong,R.id.ll_chuqin_tongji,R.id.tv_choose_date})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_subscribe:
                Intent intent = new Intent(this, SubscribeSettingActivity.class);
                intent.putExtra("from",2);
                // Request code 1000 is checked in onActivityResult to reload the subscribed
                // projects.
                startActivityForResult(intent,1000);
                break;
            case R.id.ll_kaoqin_daka:
            {
                // The card date text is the only source of the target date; an empty text means
                // getAttendInfo gave no date, so a toast is shown instead of opening the screen.
                String kaoqinDate = tv_kaoqin_date.getText().toString();
                if (TextUtils.isEmpty(kaoqinDate))
                {
                    DialogUtil.getInstance().makeToast(this,"暂无数据，不可查阅");
                    return;
                }
                // Dates are shown with slashes but passed on with dashes, e.g. yyyy/MM/dd becomes
                // yyyy-MM-dd.
                kaoqinDate = kaoqinDate.replace("/","-");
                Intent intent1 = new Intent(this, NewCheckInActivity.class);
                // Only this card passes a parsed Date; if parsing fails the exception is ignored
                // and the screen opens without a date extra.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                try {
                    Date date = simpleDateFormat.parse(kaoqinDate);
                    intent1.putExtra("date",date);
                } catch (ParseException e) {

                }
                startActivity(intent1);
                break;
            }
            case R.id.ll_shiming_jigong:
            {
                String jigongDate = tv_jigong_date.getText().toString();
                if (TextUtils.isEmpty(jigongDate))
                {
                    DialogUtil.getInstance().makeToast(this,"暂无数据，不可查阅");
                    return;
                }
                jigongDate = jigongDate.replace("/","-");
                // The record list screen receives the date as a dash-formatted string under
                // attendTime rather than as a Date.
                Intent intent1 = new Intent(this, RelaNameRecordListActivity.class);
                intent1.putExtra("attendTime",jigongDate);
                startActivity(intent1);
                break;
            }
            case R.id.ll_chuqin_tongji:
            {
                String date = tv_chuqin_date.getText().toString();
                if (TextUtils.isEmpty(date))
                {
                    DialogUtil.getInstance().makeToast(this,"暂无数据，不可查阅");
                    return;
                }
                date = date.replace("/","-");
                // Uses the same attendTime key as the record list, again as a string.
                Intent intent1 = new Intent(this, AttendanceStatisticsActivity.class);
                intent1.putExtra("attendTime",date);
                startActivity(intent1);
                break;
            }
            case R.id.tv_choose_date:
            {
                // Type 1 is the only type showTime acts on; the picker opens for the bar chart's
                // date range.
                showTime(1);
            }
            default:
                break;
        }
    }

    /**
     * Two-step range picker: the first pick sets the begin date and reopens the picker, the second
     * sets the end date and fetches. The cancel-side listener clears both dates and fetches with
     * no range.
     */
    private void showTime(final int type)
    {
        PickerViewUtils.showYMD(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v)
            {
                // Joins the year, month and day chosen by the three wheel indexes into a
                // yyyy-MM-dd string from the picker's shared lists.
                String check = PickerViewUtils.yearList.get(options1)+"-"+PickerViewUtils.ymList.get(options1).get(options2)+"-"+PickerViewUtils.ymdList.get(options1).get(options2).get(options3);
                DateUtils.getDateToTimeStamp(DateUtils.getTimeOfDayStart(DateUtils.getStringToDate_YYYY_MM_DD_EN(check)));

                String dateStr = PickerViewUtils.yearList.get(options1) + "-" + PickerViewUtils.ymList.get(options1).get(options2) + "-" + PickerViewUtils.ymdList.get(options1).get(options2).get(options3);
                if (type == 1)
                {
                    // This branch runs only when a begin date is set and the end date is still
                    // empty, so that pick is the end date; any other state starts a new range.
                    if (!TextUtils.isEmpty(beginTime) && (TextUtils.isEmpty(beginTime) || TextUtils.isEmpty(endTime)))
                    {
                        //已选开始时间了 如果未选结束时间 则这里选择的是结束时间
                        //不能早于开始时间
                        if (TextUtils.isEmpty(endTime))
                        {
                            // When compareDate returns -1 a toast is shown and nothing is stored,
                            // so the end date stays empty and the next pick is treated as the end
                            // date again.
                            int compare = DateUtils.compareDate(dateStr, beginTime, DateUtils.format_yyyy_MM_dd_EN);
                            if (compare == -1)
                            {
                                DialogUtil.getInstance().makeToast(NewManpowerDynamicsActivity.this,"结束日期必须晚于起始日期");
                                return;
                            }else {
                                endTime = check;
                            }
                            // Only a finished range updates the label to begin~end and fetches the
                            // bar chart.
                            tv_choose_date.setText(beginTime+"~"+endTime);
                            getYongGongList();
                        }
                    }else {
                        //这里是选择开始时间
                        beginTime = check;
                        // The label shows just the begin date and endTime is cleared, so a
                        // previous complete range is discarded before the picker reopens for the
                        // end date.
                        tv_choose_date.setText(check);
                        endTime = null;
                        showTime(type);
                    }

                }
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resets the label and both dates, then fetches the bar chart with no date bounds.
                tv_choose_date.setText("日期");
                beginTime = null;
                endTime = null;
                getYongGongList();
            }
        });
    }

    private YongGongChartBean yongGongData;
    /**
     * Builds the query from the subscribed projects and the optional date range, then stores the
     * parsed response and redraws.
     */
    private void getYongGongList()
    {
        
        HttpParams params = new HttpParams();
        // Project ids are joined with semicolons and no trailing separator, e.g. ids 3, 7 and 9
        // become "3;7;9"; with no projects the parameter is left out.
        if (subScribeProjectList!= null && subScribeProjectList.size()>0)
        {
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < subScribeProjectList.size(); i++) {
                stringBuilder.append(subScribeProjectList.get(i).getProjId());
                if (i != subScribeProjectList.size() - 1)
                {
                    stringBuilder.append(";");
                }
            }
            params.put("projIds",stringBuilder.toString());
        }
        // Each bound is sent only when set, so a begin date alone is sent while the end date is
        // still being picked.
        if (!TextUtils.isEmpty(beginTime))
        {
            params.put("begin_time",beginTime);
        }
        if (!TextUtils.isEmpty(endTime))
        {
            params.put("end_time",endTime);
        }
        ApiUtils.get("https://api.example/app/sceneNew/attend/getYongGongList", params,new APersenter(this) {
            @Override
            public void onSuccess(String code, String data) {
                if (isDestroyed())
                {
                    return;
                }
                // A null parse result makes setYongGongChart show the empty view.
                yongGongData = GsonUtils.jsonToBean(data, YongGongChartBean.class);
                setYongGongChart();
            }

            @Override
            public void onFailure(String code, String msg) {

            }
        });
    }

    /**
     * Starts empty, not null, and is replaced by each successful response; getYongGongList reads
     * it to build the projIds parameter.
     */
    private List<ProjectsBean> subScribeProjectList = new ArrayList<>();
    private void getSubScriberList(){
        ApiUtils.get("https://api.example/app/sceneNew/attend/getDingYueProjectList", new APersenter(this) {
            @Override
            public void onSuccess(String code, String data) {
                if (isDestroyed())
                {
                    return;
                }
                // The parsed list may be null, which the check below treats the same as an empty
                // list.
                subScribeProjectList = GsonUtils.jsonToBean(data, new TypeToken<List<ProjectsBean>>() {});
                if (subScribeProjectList != null && subScribeProjectList.size() >0)
                {
                    getYongGongList();
                }else {
                    // With no subscribed projects the bar chart is never requested, so only the
                    // empty view is shown.
                    noLineChart_yonggong.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(String code, String msg) {
                noLineChart_yonggong.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only when the subscribe screen started with request code 1000 returns OK, which
        // in turn refetches the bar chart.
        if (requestCode == 1000 && resultCode == RESULT_OK)
        {
            getSubScriberList();
        }
    }

    /**
     * Rebuilds the attendance line chart from chuQinData: one series per list, x equal to the list
     * index, and only the checked series added.
     */
    private void setChuQinLineChart()
    {
        if (chuQinData == null)
        {
            noLineChart.setVisibility(View.VISIBLE);
            return;
        }
        noLineChart.setVisibility(View.GONE);
        List<String> xAxisData = new ArrayList<>();
        List<LineDataSet> dataSetList = new ArrayList<>();
        List<Entry> kaoqin_entries = new ArrayList<>();
        List<Entry> statics_entries = new ArrayList<>();
        List<NewAttendBean> kaoqinList = chuQinData.getKaoqin();
        List<NewAttendBean> staticsList = chuQinData.getStatics();
        // The two lists may differ in length; the longer one sets the x range and supplies the
        // axis labels.
        int kaoqin_total = kaoqinList.size();
        int statis_total = staticsList.size();
        for (int i = 0; i < kaoqinList.size(); i++) {
            NewAttendBean newAttendBean = kaoqinList.get(i);
            float attendCount = 0;
            // An empty count is plotted as 0; otherwise the string is parsed with Float.valueOf.
            if (!TextUtils.isEmpty(newAttendBean.getAttendCount()))
            {
                attendCount = Float.valueOf(newAttendBean.getAttendCount());
            }
            kaoqin_entries.add(new Entry(i,attendCount));
            // On equal lengths the labels come from this list. Example: 7 rows here and 5 in the
            // other list gives 7 labels from this list and none from the other.
            if (kaoqin_total >= statis_total)
            {
                xAxisData.add(newAttendBean.getTimeStr());
            }
        }
        for (int i = 0; i < staticsList.size(); i++)
        {
            NewAttendBean newAttendBean = staticsList.get(i);
            float attendCount = 0;
            if (!TextUtils.isEmpty(newAttendBean.getAttendCount()))
            {
                attendCount = Float.valueOf(newAttendBean.getAttendCount());
            }
            statics_entries.add(new Entry(i,attendCount));
            if (statis_total > kaoqin_total)
            {
                xAxisData.add(newAttendBean.getTimeStr());
            }
        }
        LineDataSet kaoqin_dataSet = new LineDataSet(kaoqin_entries, "");
        kaoqin_dataSet.setColor(Color.parseColor("#0AA5F2"));
        LineDataSet statics_dataSet = new LineDataSet(statics_entries, "");
        statics_dataSet.setColor(Color.parseColor("#F69E05"));
        // Unchecked series are still built but left out of the list passed to the chart.
        if (checked1)
        {
            dataSetList.add(kaoqin_dataSet);
        }
        if (checked2)
        {
            dataSetList.add(statics_dataSet);
        }

        // The x range is the longer list's size, so both series fit on one axis.
        ChartUtils.initLineChart(chart_chuqin,Math.max(kaoqin_total,statis_total),0, false, false);
        ChartUtils.setLineChart(chart_chuqin,dataSetList,xAxisData);
        // Scrolls to the last x value so the latest period is in view after each redraw.
        chart_chuqin.moveViewToX(Math.max(kaoqin_total,statis_total));
    }

    /**
     * Same build as the attendance chart, with work-day and overtime lists and a chart with two y
     * axes.
     */
    private void setJiGongLineChart()
    {
        if (jiGongData == null)
        {
            noLineChartJiGong.setVisibility(View.VISIBLE);
            return;
        }
        noLineChartJiGong.setVisibility(View.GONE);
        List<String> xAxisData = new ArrayList<>();
        List<LineDataSet> dataSetList = new ArrayList<>();
        List<Entry> jigong_entries = new ArrayList<>();
        List<Entry> jiaban_entries = new ArrayList<>();
        List<NewAttendBean> jigongList = jiGongData.getJigong();
        List<NewAttendBean> jiabanList = jiGongData.getJiaban();
        int jigong_total = jigongList.size();
        int jiaban_total = jiabanList.size();
        for (int i = 0; i < jigongList.size(); i++) {
            NewAttendBean newAttendBean = jigongList.get(i);
            float attendCount = 0;
            if (!TextUtils.isEmpty(newAttendBean.getAttendCount()))
            {
                attendCount = Float.valueOf(newAttendBean.getAttendCount());
            }
            jigong_entries.add(new Entry(i,attendCount));
            if (jigong_total >= jiaban_total)
            {
                xAxisData.add(newAttendBean.getTimeStr());
            }
        }
        for (int i = 0; i < jiabanList.size();i++)
        {
            NewAttendBean newAttendBean = jiabanList.get(i);
            float attendCount = 0;
            if (!TextUtils.isEmpty(newAttendBean.getAttendCount()))
            {
                attendCount = Float.valueOf(newAttendBean.getAttendCount());
            }
            jiaban_entries.add(new Entry(i,attendCount));
            if (jiaban_total > jigong_total)
            {
                xAxisData.add(newAttendBean.getTimeStr());
            }
        }
        LineDataSet jigong_dataSet = new LineDataSet(jigong_entries, "");
        jigong_dataSet.setColor(Color.parseColor("#37CC37"));
        // Work days use the left axis and overtime the right, so each keeps its own scale on the
        // double-axis chart.
        jigong_dataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        LineDataSet jiaban_dataSet = new LineDataSet(jiaban_entries, "");
        jiaban_dataSet.setColor(Color.parseColor("#936FFF"));
        jiaban_dataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);


        if (checked1_jigong)
        {
            dataSetList.add(jigong_dataSet);
        }
        if (checked2_jigong)
        {
            dataSetList.add(jiaban_dataSet);
        }

        // Uses the double-axis setup helper instead of initLineChart because the two series depend
        // on different axes.
        ChartUtils.initDoubleYLineChart(chart_jigong,Math.max(jigong_total,jiaban_total),0, false, false);
        ChartUtils.setLineChart(chart_jigong,dataSetList,xAxisData);
        chart_jigong.moveViewToX(Math.max(jigong_total,jiaban_total));
    }

    /**
     * Rebuilds the bar chart from yongGongData with one bar set per count list; bars use the list
     * index as x, the same index the popup reads.
     */
    private void setYongGongChart()
    {
        // The empty view is shown when there is no response or when all three lists are empty; one
        // non-empty list is enough to draw.
        if (yongGongData == null || (yongGongData.getJigong().isEmpty() && yongGongData.getKaoqin().isEmpty() && yongGongData.getStatics().isEmpty()))
        {
            noLineChart_yonggong.setVisibility(View.VISIBLE);
            return;
        }
        noLineChart_yonggong.setVisibility(View.GONE);
        List<String> xAxisData = new ArrayList<>();
        List<IBarDataSet> dataSetList = new ArrayList<>();
        List<BarEntry> jigong_entries = new ArrayList<>();
        List<BarEntry> yonggong_entries = new ArrayList<>();
        List<BarEntry> kaoqin_entries = new ArrayList<>();
        List<ProjectsBean> jigongList = yongGongData.getJigong();
        List<ProjectsBean> yonggongList = yongGongData.getStatics();
        List<ProjectsBean> kaoqinList = yongGongData.getKaoqin();
        for (int i = 0; i < jigongList.size(); i++)
        {
            ProjectsBean projectsBean = jigongList.get(i);
            float attendCount = 0;
            if (!TextUtils.isEmpty(projectsBean.getCount()))
            {
                attendCount = Float.valueOf(projectsBean.getCount());
            }
            jigong_entries.add(new BarEntry(i,attendCount));
            // Axis labels come only from the record list, so the label count equals that list's
            // size even if the other lists are longer.
            xAxisData.add(projectsBean.getProjectName());
        }
        for (int i = 0; i < yonggongList.size(); i++)
        {
            ProjectsBean projectsBean = yonggongList.get(i);
            float attendCount = 0;
            if (!TextUtils.isEmpty(projectsBean.getCount()))
            {
                attendCount = Float.valueOf(projectsBean.getCount());
            }
            yonggong_entries.add(new BarEntry(i,attendCount));

        }
        for (int i = 0; i < kaoqinList.size(); i++)
        {
            ProjectsBean projectsBean = kaoqinList.get(i);
            float attendCount = 0;
            if (!TextUtils.isEmpty(projectsBean.getCount()))
            {
                attendCount = Float.valueOf(projectsBean.getCount());
            }
            kaoqin_entries.add(new BarEntry(i,attendCount));

        }

        BarDataSet jigong_dataSet = new BarDataSet(jigong_entries, "");
        jigong_dataSet.setColor(Color.parseColor("#37CC37"));
        BarDataSet yonggong_dataSet = new BarDataSet(yonggong_entries, "");
        yonggong_dataSet.setColor(Color.parseColor("#FFA715"));
        BarDataSet  kaoqin_dataSet = new BarDataSet(kaoqin_entries,"");
        kaoqin_dataSet.setColor(Color.parseColor("#0FABF8"));
        if(checked1_yonggong)
        {
            dataSetList.add(jigong_dataSet);
        }
        if (checked2_yonggong)
        {
            dataSetList.add(yonggong_dataSet);
        }
        if (checked3_yonggong)
        {
            dataSetList.add(kaoqin_dataSet);
        }

        // The number of x positions passed to the setup helper is the number of labels, i.e. the
        // record list's size.
        ChartUtils.initBarChart(barChart,xAxisData.size(),0, false, false);
        ChartUtils.setBarChart(barChart,xAxisData,dataSetList);
    }

}
