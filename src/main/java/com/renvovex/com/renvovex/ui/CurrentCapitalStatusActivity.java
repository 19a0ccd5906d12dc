/*
 * Shows the current fund situation: two headline totals, a bank list for one month and a line
 * chart of two monthly series. On start it asks the presenter for the totals, the current month's
 * bank list and the curve; replies come back through the ICurrentCapitalStatus methods. The chart
 * is rebuilt from the stored curve data whenever that data arrives or a checkbox toggles a series.
 * Tapping a point shows a popup with both values for that month and reloads the bank list for it.
 */
package com.renvovex.com.renvovex.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSONObject;
import com.renvovex.com.renvovex.adapter.BankAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.BankAndSysVO;
import com.renvovex.com.renvovex.bean.BankSysVO;
import com.renvovex.com.renvovex.presenter.CurrentCapitalStatusPresenter;
import com.renvovex.com.renvovex.presenter.ICurrentCapitalStatus;
import com.renvovex.com.renvovex.util.ChartUtils;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DateUtils;
import com.renvovex.com.renvovex.widgets.MyRecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.MPPointD;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Acts as its own checkbox listener, presenter view and chart tap listener, so all three kinds of
 * event end in this class.
 */
public class CurrentCapitalStatusActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener, ICurrentCapitalStatus, OnChartValueSelectedListener {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.lineChart)
    LineChart lineChart;
    @BindView(R.id.checkbox1)
    CheckBox checkbox1;
    @BindView(R.id.checkbox2)
    CheckBox checkbox2;
    @BindView(R.id.my_recycler_view)
    MyRecyclerView myRecyclerView;
    @BindView(R.id.sys_sum)
    TextView sysSum;
    @BindView(R.id.bank_sum)
    TextView bankSum;
    @BindView(R.id.noLineChart)
    RelativeLayout noLineChart;
    /**
     * Visibility flags for the two series; both start true, and each checkbox change copies its
     * state here before the chart is rebuilt.
     */
    boolean checked1 = true;
    boolean checked2 = true;
    BankAdapter bankAdapter;
    CurrentCapitalStatusPresenter currentCapitalStatusPresenter;
    /**
     * Last curve reply; it stays null until get_zj_curve runs, and setLineChart shows the
     * noLineChart placeholder while it is null.
     */
    BankAndSysVO bankAndSysVO;

    @Override
    protected void onInitPresenters() {
        // initView calls the presenter, so it has to be created and registered here before that.
        addPresenter(currentCapitalStatusPresenter = new CurrentCapitalStatusPresenter(this, this));
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("当前资金状况");
        checkbox1.setOnCheckedChangeListener(this);
        checkbox2.setOnCheckedChangeListener(this);
        bankAdapter = new BankAdapter();
        myRecyclerView.setAdapter(bankAdapter);
        Date date = DateUtils.getDateNow();
        currentCapitalStatusPresenter.get_zj_environment();
        // The bank list starts on the current year and month; a chart tap later requests another
        // month.
        currentCapitalStatusPresenter.get_bank_total_list(DateUtils.getYear(date), DateUtils.getMonthOfYear(date));
        currentCapitalStatusPresenter.get_zj_curve();
        // The listener is set after the curve request is sent; onValueSelected reads bankAndSysVO,
        // which exists once a curve has been drawn.
        lineChart.setOnChartValueSelectedListener(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.current_capital_status_activity;
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return bankAdapter;
    }

    @OnClick(R.id.rl_back)
    public void onClick() {
        finish();
    }

    /**
     * 画Line
     */
    private void setLineChart() {
        // With no curve data the chart is hidden behind a placeholder and nothing is drawn.
        if (bankAndSysVO == null) {
            noLineChart.setVisibility(View.VISIBLE);
            return;
        } else {
            noLineChart.setVisibility(View.GONE);
        }
        List<String> mMonths = new ArrayList<>();
        List<LineDataSet> mLineDataSets = new ArrayList<>();
        List<Entry> system = new ArrayList<>();
        List<Entry> bank = new ArrayList<>();
        List<BankSysVO> sysVOS = bankAndSysVO.getSys();
        List<BankSysVO> bankVoS = bankAndSysVO.getBank();
        for (int i = 0; i < sysVOS.size(); i++) {
            BankSysVO bankSysVO = sysVOS.get(i);
            // Null totals get no point, but their month label is kept, so label index i matches
            // the x value i, which also maps a selected point back into sysVOS. Values are shown
            // in units of 10000: "125000" plots as 12.5.
            if (bankSysVO.getCost_total() != null) {
                system.add(new Entry(i, bankSysVO.getCost_total() == null ? 0 : Float.valueOf(bankSysVO.getCost_total()) / 10000f));
            }
            // Only the first label carries the year in parentheses; every later label is the bare
            // month number.
            if (i == 0) {
                mMonths.add(bankSysVO.getMonth_value() + "(" + bankSysVO.getYear_value() + ")");
            } else {
                mMonths.add(bankSysVO.getMonth_value() + "");
            }
        }
        // Bank entries use their own index j as x and get no labels, so they share the month
        // labels built from the system series.
        for (int j = 0; j < bankVoS.size(); j++) {
            BankSysVO sysVO = bankVoS.get(j);
            if (sysVO.getCost_total() != null) {
                bank.add(new Entry(j, sysVO.getCost_total() == null ? 0 : Float.valueOf(sysVO.getCost_total()) / 10000f));
            }
        }
        LineDataSet set = new LineDataSet(system, "");
        set.setColor(Color.parseColor("#7348F7"));
        LineDataSet set1 = new LineDataSet(bank, "");
        set1.setColor(Color.parseColor("#F69E05"));
        // An unchecked series is left out; with both unchecked an empty list goes to ChartUtils.
        if (checked1) {
            mLineDataSets.add(set);
        }
        if (checked2) {
            mLineDataSets.add(set1);
        }
        ChartUtils.initLineChart(lineChart, 12, 0, false, false);
        ChartUtils.setLineChart(lineChart, mLineDataSets, mMonths);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.checkbox1:
                checked1 = isChecked;
                break;
            case R.id.checkbox2:
                checked2 = isChecked;
                break;
        }
        // Every toggle rebuilds both data sets from bankAndSysVO rather than hiding a set already
        // drawn.
        setLineChart();
    }

    @Override
    public void get_zj_environment(JSONObject jsonObject) {
        bankSum.setText(CommonUtil.getNumKbDot(jsonObject.getString("bank_sum")));
        sysSum.setText(CommonUtil.getNumKbDot(jsonObject.getString("sys_sum")));
    }

    @Override
    public void get_zj_curve(BankAndSysVO bankAndSysVO) {
        // The reply is kept so later checkbox toggles and point taps can redraw or look up values
        // without a new request.
        this.bankAndSysVO = bankAndSysVO;
        setLineChart();
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
        Log.i("TAG", "e.getX() = " + e.getX() + "     e.getY() = " + e.getY());
        List<BankSysVO> sysVOS = bankAndSysVO.getSys();
        List<BankSysVO> bankVoS = bankAndSysVO.getBank();
        // Each entry's x is its list index, so casting it back picks the same month from the
        // system list and the bank list.
        BankSysVO vo = sysVOS.get((int) e.getX());
        BankSysVO vo1 = bankVoS.get((int) e.getX());
        TextView textView = (TextView) LayoutInflater.from(this).inflate(R.layout.popup_window_cs, null);
        textView.setText(String.format("%d月\n系统审批余额：%s\n人工登记余额：%s", vo.getMonth_value(), CommonUtil.getNumKbDot(vo.getCost_total()), CommonUtil.getNumKbDot(vo1.getCost_total())));
        // The view is measured first so the popup can be sized to its text.
        CommonUtil.measureView(textView);
        PopupWindow popupWindow = CommonUtil.getPopupWindow(textView, textView.getMeasuredWidth(), textView.getMeasuredHeight());
        // Converts the tapped value to pixel coordinates within the chart.
        MPPointD mpPointD = lineChart.getPixelForValues(e.getX(), e.getY(), YAxis.AxisDependency.LEFT);
        int x = (int) mpPointD.x;
        int y = (int) mpPointD.y;
        // showAsDropDown places the popup below the chart's bottom edge; subtracting the chart
        // height moves it up to the chart's top, and subtracting the popup height and 10 px puts
        // its bottom just above the point. With chart height 600, point y 200 and popup height
        // 120, the offset is -530, so the popup spans 70 to 190 and ends 10 px above the point.
        popupWindow.showAsDropDown(lineChart, x, y - lineChart.getHeight() - textView.getMeasuredHeight() - 10);
        // The tapped month also reloads the bank list below the chart.
        currentCapitalStatusPresenter.get_bank_total_list(vo.getYear_value(), vo.getMonth_value());
        // Clearing the highlight lets the next tap on the same point select it again instead of
        // deselecting it.
        lineChart.highlightValue(null);
    }

    @Override
    public void onNothingSelected() {

    }
}
