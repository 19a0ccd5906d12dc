/*
 * Shows a workforce dashboard: today's attendance and shortage counts, a per-project working-day
 * list and a line chart of attendance counts by day, week or month, fed by callbacks from
 * ManpowerDynamicsPresenter. initView requests all three datasets, and each result arrives through
 * an IManpowerDynamicsAction method that fills its own views. The chart's entries use the list
 * index as x, so onValueSelected can map a tapped point back into the stored list and show that
 * period's per-project breakdown. The selected period is kept in dyType, and changing the radio
 * button re-requests the chart data for it.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.AttendDynamicAdapter;
import com.renvovex.com.renvovex.adapter.WorkingDayStatisticsAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.AttendDynamicBean;
import com.renvovex.com.renvovex.bean.ProjectBean1;
import com.renvovex.com.renvovex.bean.WorkerAttendSituationBean;
import com.renvovex.com.renvovex.pickerview.OptionsPickerView;
import com.renvovex.com.renvovex.presenter.IManpowerDynamicsAction;
import com.renvovex.com.renvovex.presenter.ManpowerDynamicsPresenter;
import com.renvovex.com.renvovex.util.DeviceUtils;
import com.renvovex.com.renvovex.widgets.MyRecyclerView;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.Utils;
import com.tencent.mm.opensdk.utils.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * @Description: 企业人力动态
 */
public class ManpowerDynamicsActivity extends BaseActivity implements IManpowerDynamicsAction, OnChartValueSelectedListener, RadioGroup.OnCheckedChangeListener {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.no_data)
    LinearLayout noData;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_manpower)
    TextView tvManpower;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.v_labor_chart2)
    TextView vLaborChart2;
    @BindView(R.id.chart)
    LineChart chart;
    @BindView(R.id.rcy_labor)
    MyRecyclerView rcyLabor;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.tv_labortime)
    TextView tvLabortime;
    @BindView(R.id.rcy_labor2)
    MyRecyclerView rcyLabor2;
    @BindView(R.id.labor2)
    LinearLayout labor2;
    @BindView(R.id.projectState)
    TextView projectState;
    @BindView(R.id.ll_nodatas)
    LinearLayout llNodatas;
    @BindView(R.id.layout)
    LinearLayout layout;
    @BindView(R.id.chart_layout)
    RelativeLayout chartLayout;
    /**
     * Period of the chart data: 1, 2 or 3, set from the day, week and month radio buttons; it also
     * picks how tvLabortime formats a selected point.
     */
    private int dyType = 1;
    private OptionsPickerView pickerView;
    /**
     * Last chart dataset accepted by attendDynamic; a chart entry's x value is its index here.
     */
    private List<AttendDynamicBean> list;
    private WorkingDayStatisticsAdapter mWorkingDayStatisticsAdapter;
    private AttendDynamicAdapter mAttendDynamicAdapter;

    /**
     * Labels for the project-state picker; setProjectState indexes this array, so positions run
     * from 0 to 4.
     */
    private String[] stateNames = {"全部", "未开工", "在建", "停工", "竣工"};

    private ManpowerDynamicsPresenter mManpowerDynamicsPresenter;

    @Override
    protected void onInitPresenters() {
        addPresenter(mManpowerDynamicsPresenter = new ManpowerDynamicsPresenter(this, this));
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Chart touch and zoom settings are applied once here, before any data arrives, so setData
        // only has to deal with axes and the data set.
        initChart();
        tvTitle.setText("企业人力动态");
        radioGroup.setOnCheckedChangeListener(this);

        mWorkingDayStatisticsAdapter = new WorkingDayStatisticsAdapter();
        rcyLabor.setLayoutManager(new LinearLayoutManager(this));
        rcyLabor.setAdapter(mWorkingDayStatisticsAdapter);
        mAttendDynamicAdapter = new AttendDynamicAdapter();
        rcyLabor2.setLayoutManager(new LinearLayoutManager(this));
        rcyLabor2.setAdapter(mAttendDynamicAdapter);

        // Three independent requests; each result comes back through workerAttendSituation,
        // workingDayStatistics or attendDynamic, in no fixed order.
        mManpowerDynamicsPresenter.getWorkerAttendSituation();
        mManpowerDynamicsPresenter.workingDayStatistics(0);
        mManpowerDynamicsPresenter.attendDynamic(dyType);
        // Created before the layout listener is registered, so the listener always has a footer to
        // add.
        footView = getLayoutInflater().inflate(R.layout.no_more_layout, null);
        // Runs on every layout pass: once the working-day list's bottom reaches the scroll view's
        // height the "no more" footer is added, and at most once because of the count check; a
        // shorter list has its footers removed again.
        rcyLabor.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Log.i("test", rcyLabor.getBottom() + " *** " + scrollView.getMeasuredHeight());
                if(rcyLabor.getBottom() >= scrollView.getMeasuredHeight()){
                    if(mWorkingDayStatisticsAdapter.getFooterLayoutCount() == 0){
                        mWorkingDayStatisticsAdapter.addFooterView(footView);
                    }
                }else{
                    mWorkingDayStatisticsAdapter.removeAllFooterView();
                }

            }
        });
    }

    private void initChart() {
        chart.setBackgroundColor(Color.WHITE);
        chart.setTouchEnabled(true);
        chart.getDescription().setEnabled(false);
        chart.setOnChartValueSelectedListener(this);
        chart.setDrawGridBackground(false);
        chart.setDragEnabled(false);
        chart.setScaleEnabled(false);
        chart.setPinchZoom(false);
        chart.setDoubleTapToZoomEnabled(false);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.manpore_dynamics_activity;
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
        // The x value is the index that setData gave the entry, so it selects the matching
        // AttendDynamicBean.
        float x = e.getX();
        labor2.setVisibility(View.VISIBLE);
        if(list.size()>0) {
            List<ProjectBean1> projKaoqinLists = list.get((int) x).getProjKaoqinLists();
            mAttendDynamicAdapter.setNewData(projKaoqinLists);
            if(projKaoqinLists!=null&&projKaoqinLists.size()>0){
                labor2.setVisibility(View.VISIBLE);
            }else{
                labor2.setVisibility(View.GONE);
            }
            // Day view shows only the start time; week and month views show the range as
            // begin-end.
            switch (dyType){
                case 1:
                    tvLabortime.setText(list.get((int) x).getBeginTime());
                    break;
                case 2:
                case 3:
                    tvLabortime.setText(list.get((int) x).getBeginTime()+"-"+list.get((int) x).getEndTime());
                    break;
            }
        }
    }

    @Override
    public void workerAttendSituation(WorkerAttendSituationBean list) {
        tvNumber.setText(String.valueOf(list.getTodayAttendCount()));
        tvManpower.setText(String.valueOf(list.getLackCount()));
    }

    @Override
    public void attendDynamic(List<AttendDynamicBean> list) {
        // An empty result in day view hides the whole page behind noData and leaves the stored
        // list unchanged; in week or month view an empty result only clears the chart and shows
        // the smaller llNodatas notice.
        if (dyType == 1&&(list == null || list.isEmpty())) {
            noData.setVisibility(View.VISIBLE);
        } else {
            this.list = list;
            noData.setVisibility(View.GONE);
            scrollView.setVisibility(View.VISIBLE);
            llNodatas.setVisibility(View.GONE);
            // An empty list shrinks the chart area to 101dp; a non-empty one restores 202dp before
            // the chart is drawn.
            if(list == null || list.isEmpty()){
                chart.clear();
                setLayoutHeight(false);
                llNodatas.setVisibility(View.VISIBLE);
            }else{
                setLayoutHeight(true);
                setData(list.size(), list);
            }
        }
    }

    @Override
    public void workingDayStatistics(List<ProjectBean1> list) {
        mWorkingDayStatisticsAdapter.setNewData(list);
        // The presenter handles taps on working-day rows; it is set again each time new data
        // arrives.
        mWorkingDayStatisticsAdapter.setOnItemClickListener(mManpowerDynamicsPresenter);
    }

    private void setLayoutHeight(boolean hasDatas){
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)chartLayout.getLayoutParams();
        if(hasDatas){
            params.height = DeviceUtils.dip2Px(this, 202);
        }else{
            params.height = DeviceUtils.dip2Px(this, 101);
        }
        // Setting the params again is what makes the new height take effect.
        chartLayout.setLayoutParams(params);
    }

    @Override
    public void setProjectState(int position) {
        // position is expected to be between 0 and 4, matching stateNames.
        projectState.setText(stateNames[position]);
    }

    @OnClick({R.id.iv_back, R.id.projectState,
            R.id.layout, R.id.kaoqin_layout, R.id.feedback_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.layout:
                labor2.setVisibility(View.GONE);
                break;
            case R.id.kaoqin_layout:
                // Both attendance shortcuts open the same screen and differ only by the flag
                // extra, 1 for this one and 2 for feedback_layout.
                Intent intent = new Intent(this, AttendanceCheckListActivity.class);
                intent.putExtra("flag", 1);
                startActivity(intent);
                break;
            case R.id.feedback_layout:
                Intent intent1 = new Intent(this, AttendanceCheckListActivity.class);
                intent1.putExtra("flag", 2);
                startActivity(intent1);
                break;
            case R.id.projectState:
                // The picker is built on first use and reused after that.
                if (pickerView == null) {
                    initOptionPicker();
                }
                pickerView.show();
                break;
        }
    }

    /**
     * Converts each bean into an entry at x = i with its attendance count as y, plus an x-axis
     * label from getTimeStrNew, then sizes the y-axis to fit the largest count.
     */
    private void setData(int count, List<AttendDynamicBean> list) {

        ArrayList<Entry> values = new ArrayList<>();
        final ArrayList<String> xVals = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            float val = list.get(i).getAttendCount();
            // Using the index as x is what lets onValueSelected cast x back to a list position.
            values.add(new Entry(i, val, getResources().getDrawable(R.drawable.star)));
            xVals.add(list.get(i).getTimeStrNew());
        }
        LineDataSet set1;

        List<Integer> array = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            array.add(list.get(i).getAttendCount());
        }
        float max = 0;
        if(array!=null&&array.size()>0){
            max = Collections.max(array);
        }

        XAxis xAxis = chart.getXAxis();
        // The x range is fixed at 0 to 6, so seven points fit on the axis whatever the list
        // length.
        xAxis.setAxisMaximum(6);
        xAxis.setAxisMinimum(0);
        xAxis.setYOffset(5f);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.enableGridDashedLine(10f, 10f, 10f);
        xAxis.setValueFormatter(new IndexAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                try {
                    // A value with no matching label, such as an index past the list end, throws
                    // inside the try and is shown as an empty string.
                    return xVals.get((int) value);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return "";
            }
        });

        YAxis leftAxis = chart.getAxisLeft();
        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setEnabled(false);
        leftAxis.enableGridDashedLine(10f, 10f, 10f);
        // Small peaks get two units of headroom with a floor of 6: a max of 3 gives 5, raised to
        // 6; a max of 7 gives 9.
        if(max<10){
            float temp = max+2;
            if(temp<6){
                temp = 6;
            }
            leftAxis.setAxisMaximum(temp);
        }else{
            // Larger peaks get 20% headroom rounded up to a multiple of 10: a max of 23 gives
            // 27.6, which becomes 30.
            float temp = max*1.2f;
            if(temp%10!=0){
                // round up to the next multiple of 10
                temp = ((int) (temp/10)+1)*10;
            }
            leftAxis.setAxisMaximum(temp);
        }

        leftAxis.setAxisMinimum(0);
        leftAxis.setDrawLimitLinesBehindData(true);
        xAxis.setDrawLimitLinesBehindData(true);
        chart.animateX(500);
        Legend l = chart.getLegend();
        l.setEnabled(false);
        // When the chart already has a data set, only its values are replaced so the styling set
        // up below is kept; otherwise a styled set is built once.
        if (chart.getData() != null && chart.getData().getDataSetCount() > 0) {
            set1 = (LineDataSet) chart.getData().getDataSetByIndex(0);
            set1.setValues(values);
            set1.notifyDataSetChanged();
            chart.getData().notifyDataChanged();
            chart.notifyDataSetChanged();
        } else {
            set1 = new LineDataSet(values, "");
            set1.setDrawIcons(false);
            set1.enableDashedLine(10f, 5f, 0f);
            set1.setColor(Color.parseColor("#37cc37"));
            set1.setCircleColor(Color.parseColor("#37cc37"));
            set1.setLineWidth(1f);
            set1.setCircleRadius(3f);
            set1.setDrawCircleHole(true);
            set1.setFormLineWidth(1f);
            set1.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
            set1.setFormSize(15f);
            // A value text size of 0 keeps per-point numbers from being drawn.
            set1.setValueTextSize(0f);
            set1.setValueTextColor(Color.parseColor("#ffffff"));
            set1.enableDashedHighlightLine(10f, 5f, 0f);

            set1.setDrawFilled(true);
            set1.setFillFormatter(new IFillFormatter() {
                @Override
                public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                    // The fill reaches down to the left axis minimum, which is 0 here, so the area
                    // under the line is shaded down to the axis.
                    return chart.getAxisLeft().getAxisMinimum();
                }
            });

            // From API 18 a gradient drawable fills the area; older versions fall back to a plain
            // black fill.
            if (Utils.getSDKInt() >= 18) {
                Drawable drawable = ContextCompat.getDrawable(this, R.drawable.fade_red);
                set1.setFillDrawable(drawable);
            } else {
                set1.setFillColor(Color.BLACK);
            }

            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);

            LineData data = new LineData(dataSets);
            chart.setData(data);
        }
    }

    @Override
    public void onNothingSelected() {

    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any other id leaves dyType unchanged, but the request below is still sent again.
        switch (checkedId) {
            case R.id.day:
                dyType = 1;
                break;
            case R.id.week:
                dyType = 2;
                break;
            case R.id.month:
                dyType = 3;
                break;
        }
        mManpowerDynamicsPresenter.attendDynamic(dyType);
        // The detail panel belongs to the previously selected point, so it is hidden until a point
        // of the new data is tapped.
        labor2.setVisibility(View.GONE);
    }

    private void initOptionPicker() {//条件选择器初始化
        // The presenter is passed in as the picker's listener, so a choice is handled there and it
        // can report back through setProjectState.
        pickerView = new OptionsPickerView.Builder(ManpowerDynamicsActivity.this, mManpowerDynamicsPresenter)
                .setContentTextSize(15)
                .setLayoutRes(R.layout.pickerview_options1, null)
                .setDividerColor(getResources().getColor(R.color.live_status_end))
                .setSelectOptions(0)
                .setBgColor(Color.WHITE)
                .setCancelColor(getResources().getColor(R.color.text_black2))
                .setSubmitColor(getResources().getColor(R.color.ssxinhongse1))
                .setTextColorCenter(getResources().getColor(R.color.text_black))
                .isCenterLabel(false)
                .setBackgroundId(0x4d000000) //设置外部遮罩颜色
                .build();
        // The picker options are the same five labels that setProjectState shows.
        pickerView.setPicker(Arrays.asList(stateNames));

    }

    /**
     * "No more" footer view used by the layout listener in initView.
     */
    private View footView;
}
