/*
 * Shows a yearly financial dashboard. A presenter is asked for data and calls back into the
 * IFinancialCenterAction methods here, and each callback fills one card. Three monthly bar charts
 * are built through convertData and three pie charts through setPieChart; both hand the finished
 * data to ChartUtils, while the matching TextViews get formatted amounts. The selected year and
 * the project id filter are held both in this activity and in the presenter's public fields, and
 * each path that changes them (year picker, screening result, pull to refresh) writes the
 * presenter fields before calling getData. The bar data lists are kept so a tapped bar can show a
 * popup with that month's figures, and the detail buttons pass the current filter, plus the year
 * for some screens, on to other activities.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSONObject;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.FinancialBean1;
import com.renvovex.com.renvovex.bean.FinancialBean2;
import com.renvovex.com.renvovex.bean.ProjectsBean;
import com.renvovex.com.renvovex.pickerview.OptionsPickerView;
import com.renvovex.com.renvovex.presenter.FinancialCenterPresenter;
import com.renvovex.com.renvovex.presenter.IFinancialCenterAction;
import com.renvovex.com.renvovex.util.ChartUtils;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DateUtils;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.PickerViewUtils;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.MPPointD;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

public class FinancialCenterActivity extends BaseActivity implements IFinancialCenterAction,
        SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_detail)
    TextView tv_detail;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.tvYear)
    TextView tvYear;
    @BindView(R.id.barChart1)
    BarChart barChart1;
    @BindView(R.id.barChart2)
    BarChart barChart2;
    @BindView(R.id.barChart3)
    BarChart barChart3;
    @BindView(R.id.noBarChart1)
    TextView noBarChart1;
    @BindView(R.id.noBarChart2)
    TextView noBarChart2;
    @BindView(R.id.noBarChart3)
    TextView noBarChart3;
    @BindView(R.id.pieChart1)
    PieChart pieChart1;
    @BindView(R.id.pieChart2)
    PieChart pieChart2;
    @BindView(R.id.pieChart3)
    PieChart pieChart3;
    @BindView(R.id.receivable)
    TextView receivable;
    @BindView(R.id.payable)
    TextView payable;
    @BindView(R.id.other_receivable)
    TextView otherReceivable;
    @BindView(R.id.yfgzk)
    TextView yfgzk;
    @BindView(R.id.yfkye)
    TextView yfkye;
    @BindView(R.id.bank_sum)
    TextView bankSum;
    @BindView(R.id.no_capital)
    TextView noCapital;
    @BindView(R.id.difference_total)
    TextView differenceTotal;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.text2)
    TextView text2;
    @BindView(R.id.text3)
    TextView text3;
    @BindView(R.id.text4)
    TextView text4;
    @BindView(R.id.text5)
    TextView text5;
    @BindView(R.id.text6)
    TextView text6;
    @BindView(R.id.text7)
    TextView text7;
    @BindView(R.id.zj_layout)
    RelativeLayout zjLayout;
    @BindView(R.id.layout2)
    LinearLayout layout2;
    @BindView(R.id.layout3)
    LinearLayout layout3;
    @BindView(R.id.layout4)
    LinearLayout layout4;
    @BindView(R.id.layout5)
    LinearLayout layout5;
    @BindView(R.id.layout6)
    LinearLayout layout6;
    @BindView(R.id.layout7)
    LinearLayout layout7;
    @BindView(R.id.layout8)
    LinearLayout layout8;
    @BindView(R.id.layout9)
    LinearLayout layout9;
    @BindView(R.id.layout10)
    LinearLayout layout10;
    @BindView(R.id.layout11)
    LinearLayout layout11;
    /**
     * Year strings offered by the year picker, newest first; filled once in initView.
     */
    List<String> listY = new ArrayList<>();
    /**
     * Currently selected year; copied into financialCenterPresenter.year whenever it changes.
     */
    int year;
    FinancialCenterPresenter financialCenterPresenter;
    /**
     * Project filter as ids each followed by ";", for example "7;9;"; null means no filter, and it
     * is forwarded to the presenter and to the detail screens.
     */
    String projIds;
    /**
     * Monthly beans behind barChart1, kept so the tap listener can find the tapped month by index;
     * replaced on each get_cz_statistics call.
     */
    List<FinancialBean1> list1;
    /**
     * Monthly beans behind barChart2, used the same way by its tap listener.
     */
    List<FinancialBean1> list2;
    /**
     * Monthly beans behind barChart3, each holding both series plus their running totals for the
     * popup.
     */
    List<FinancialBean1> list3;
    /**
     * Projects returned by the screening screen; sent back to it so the earlier choice can be
     * shown again, and cleared on refresh.
     */
    List<ProjectsBean> checkedList;
    @Override
    protected int getLayoutResId() {
        return R.layout.financial_center_activity;
    }

    @Override
    protected void onInitPresenters() {
        year = DateUtils.getYear(DateUtils.getDateNow());
        // The year is set on the presenter right after it is created, so the presenter holds a
        // year before any request is made.
        financialCenterPresenter = new FinancialCenterPresenter(this, this);
        financialCenterPresenter.year = year;
        addPresenter(financialCenterPresenter);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tv_title.setText("财务中心");
        tv_detail.setText("全部");
        tvYear.setText(year+"年");
        // Data is requested before the listeners and picker list are set up; the results come back
        // through the get_*_statistics methods below.
        financialCenterPresenter.getData();
        setOnChartValueSelectedListener();
        // Offers the current year and up to four earlier ones, but never a year below 2022; in
        // 2024, for example, the list is "2024", "2023", "2022".
        for (int i = 0; i < 5; i++) {
            if (year - i >= 2022) {
                listY.add(String.valueOf(year - i));
            }
        }

        swipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void get_zj_statistics(JSONObject data) {
        // This is the only callback that stops the pull-to-refresh spinner.
        swipeRefreshLayout.setRefreshing(false);
        boolean display = data.getBooleanValue("display");
        if (display) {
            zjLayout.setVisibility(View.VISIBLE);
            // accountType 1 shows the noCapital label, 2 hides it, and any other value leaves it
            // unchanged; that visibility later decides whether tapping layout1 opens the capital
            // detail screen.
            int accountType = data.getIntValue("accountType");
            if (accountType == 1) {
                noCapital.setVisibility(View.VISIBLE);
            } else if (accountType == 2) {
                noCapital.setVisibility(View.GONE);
            }
            String bankSumStr = data.getString("bank_sum");
            String differenceTotalStr = data.getString("difference_total");
            bankSum.setText(CommonUtil.getNumKbDot(bankSumStr));
            differenceTotal.setText(CommonUtil.getNumKbDot(differenceTotalStr));
        }else {
            zjLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void get_cz_statistics(List<FinancialBean1> list) {
        // Null or empty data is replaced by one blank bean, so the chart and the tap listener
        // still have a list; convertData turns every month it cannot read into zero.
        list1 = list;
        if (list1 == null || list1.isEmpty()) {
            list1 = new ArrayList<>();
            FinancialBean1 financialBean1 = new FinancialBean1();
            list1.add(financialBean1);
        }
        List<Integer> colors = Arrays.asList(Color.parseColor("#0FABF8"));
        convertData(barChart1, list1, colors, 1);
        // The "no data" label shows unless at least one month has a nonzero current value; a value
        // that fails to parse, as on the blank bean, counts as zero.
        boolean isNo=true;
        for (FinancialBean1 bean : list1) {
            float current = 0f;
            try {
                current = Float.valueOf(bean.getCurrent());
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (current != 0) {
                isNo=false;
            }
        }
        if(isNo){
            noBarChart1.setVisibility(View.VISIBLE);
        }else {
            noBarChart1.setVisibility(View.GONE);
        }
    }

    @Override
    public void get_lr_statistics(List<FinancialBean1> list) {
        // Same flow as get_cz_statistics, drawn on barChart2 in a single color.
        list2 = list;
        if (list2 == null || list2.isEmpty()) {
            list2 = new ArrayList<>();
            FinancialBean1 financialBean1 = new FinancialBean1();
            list2.add(financialBean1);
        }
        List<Integer> colors = Arrays.asList(Color.parseColor("#02AB4D"));
        convertData(barChart2, list2, colors, 2);
        boolean isNo=true;
        for (FinancialBean1 bean : list2) {
            float current = 0f;
            try {
                current = Float.valueOf(bean.getCurrent());
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (current != 0) {
                isNo=false;
            }
        }
        if(isNo){
            noBarChart2.setVisibility(View.VISIBLE);
        }else {
            noBarChart2.setVisibility(View.GONE);
        }
    }
    /**
     * 处理收支数据
     */
    @Override
    public void get_sz_statistics(List<FinancialBean1> list) {
        list3 = list;
        if (list3 == null || list3.isEmpty()) {
            list3 = new ArrayList<>();
            FinancialBean1 financialBean1 = new FinancialBean1();
            list3.add(financialBean1);
        }
        // Two colors, because this chart has two series per month, from getCurrent and
        // getCurrent2.
        List<Integer> colors = Arrays.asList(Color.parseColor("#0FABF8"), Color.parseColor("#FDA615"));
        convertData(barChart3, list3, colors, 3);
        boolean isNo=true;
        for (FinancialBean1 bean : list3) {
            float current = 0f;
            try {
                current = Float.valueOf(bean.getCurrent());
            } catch (Exception e) {
                e.printStackTrace();
            }
            float current2 = 0f;
            try {
                current2 = Float.valueOf(bean.getCurrent2());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A month counts as having data if either series is nonzero.
            if (current != 0 || current2 != 0) {
                isNo=false;
            }
        }
        if(isNo){
            noBarChart3.setVisibility(View.VISIBLE);
        }else {
            noBarChart3.setVisibility(View.GONE);
        }
    }
    /**
     * 处理应收应付数据
     */
    @Override
    public void get_ysyyf_statistics(List<FinancialBean2> list) {
        // With no data, five zero-valued placeholders keep the pie chart and all five amount
        // labels filled.
        if (list == null || list.isEmpty()) {
            list=new ArrayList<>();
            FinancialBean2 financialBean2=new FinancialBean2();
            financialBean2.setName("应收账款");
            financialBean2.setValue("0.00");
            list.add(financialBean2);
            FinancialBean2 financialBean22=new FinancialBean2();
            financialBean22.setName("应付账款");
            financialBean22.setValue("0.00");
            list.add(financialBean22);
            FinancialBean2 financialBean23=new FinancialBean2();
            financialBean23.setName("其他应收");
            financialBean23.setValue("0.00");
            list.add(financialBean23);
            FinancialBean2 financialBean24=new FinancialBean2();
            financialBean24.setName("应付职工薪酬");
            financialBean24.setValue("0.00");
            list.add(financialBean24);
            FinancialBean2 financialBean25=new FinancialBean2();
            financialBean25.setName("预付款余额");
            financialBean25.setValue("0.00");
            list.add(financialBean25);
        }
        // Colors are appended in list order, one per recognised name, so they line up with the pie
        // entries setPieChart builds from the same list; a name matching no case gets no color and
        // updates no label.
        List<Integer> colors = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            FinancialBean2 bean = list.get(i);
            switch (bean.getName()) {
                case "应收账款":
                    colors.add(Color.parseColor("#02AB4D"));
                    receivable.setText(CommonUtil.getNumKbDot(bean.getValue()));
                    break;
                case "应付账款":
                    colors.add(Color.parseColor("#FDA615"));
                    payable.setText(CommonUtil.getNumKbDot(bean.getValue()));
                    break;
                case "其他应收":
                    colors.add(Color.parseColor("#00CDBC"));
                    otherReceivable.setText(CommonUtil.getNumKbDot(bean.getValue()));
                    break;
                case "应付职工薪酬":
                    colors.add(Color.parseColor("#7348F7"));
                    yfgzk.setText(CommonUtil.getNumKbDot(bean.getValue()));
                    break;
                case "预付款余额":
                    colors.add(Color.parseColor("#0AA5F2"));
                    yfkye.setText(CommonUtil.getNumKbDot(bean.getValue()));
                    break;
            }
        }
        // Type 4 is passed on, but setPieChart only treats type 5 differently.
        setPieChart(pieChart1, list, colors, 4);
    }
    /**
     * 处理应收账龄数据
     */
    @Override
    public void get_yszl_statistics(List<FinancialBean2> list) {
        // Four zero-valued placeholders keep pieChart2 and text1 to text4 filled when nothing is
        // returned.
        if (list == null || list.isEmpty()) {
            list=new ArrayList<>();
            FinancialBean2 financialBean2=new FinancialBean2();
            financialBean2.setName("未逾期");
            financialBean2.setValue("0.00");
            list.add(financialBean2);
            FinancialBean2 financialBean22=new FinancialBean2();
            financialBean22.setName("逾期");
            financialBean22.setValue("0.00");
            list.add(financialBean22);
            FinancialBean2 financialBean23=new FinancialBean2();
            financialBean23.setName("逾期一年以上");
            financialBean23.setValue("0.00");
            list.add(financialBean23);
            FinancialBean2 financialBean24=new FinancialBean2();
            financialBean24.setName("逾期两年以上");
            financialBean24.setValue("0.00");
            list.add(financialBean24);
        }
        // Same name-to-color and name-to-label mapping as in get_ysyyf_statistics, here for these
        // four names.
        List<Integer> colors = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            FinancialBean2 bean = list.get(i);
            switch (bean.getName()) {
                case "未逾期":
                    colors.add(Color.parseColor("#00CDBC"));
                    text1.setText(CommonUtil.getNumKbDot(bean.getValue()));
                    break;
                case "逾期":
                    colors.add(Color.parseColor("#0AA5F2"));
                    text2.setText(CommonUtil.getNumKbDot(bean.getValue()));
                    break;
                case "逾期一年以上":
                    colors.add(Color.parseColor("#7348F7"));
                    text3.setText(CommonUtil.getNumKbDot(bean.getValue()));
                    break;
                case "逾期两年以上":
                    colors.add(Color.parseColor("#F69E05"));
                    text4.setText(CommonUtil.getNumKbDot(bean.getValue()));
                    break;
            }
        }
        setPieChart(pieChart2, list, colors, 5);
    }

    @Override
    public void get_dwccz_statistics(List<FinancialBean2> list) {

        // Three zero-valued placeholders keep pieChart3 and text5 to text7 filled when nothing is
        // returned.
        if (list == null || list.isEmpty()) {
            list=new ArrayList<>();
            FinancialBean2 financialBean2=new FinancialBean2();
            financialBean2.setName("在建");
            financialBean2.setValue("0.00");
            list.add(financialBean2);
            FinancialBean2 financialBean22=new FinancialBean2();
            financialBean22.setName("未开工");
            financialBean22.setValue("0.00");
            list.add(financialBean22);
            FinancialBean2 financialBean23=new FinancialBean2();
            financialBean23.setName("停工");
            financialBean23.setValue("0.00");
            list.add(financialBean23);
        }
        List<Integer> colors = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            FinancialBean2 bean = list.get(i);
            switch (bean.getName()) {
                case "在建":
                    colors.add(Color.parseColor("#00CDBC"));
                    text5.setText(CommonUtil.getNumKbDot(bean.getValue()));
                    break;
                case "未开工":
                    colors.add(Color.parseColor("#0AA5F2"));
                    text6.setText(CommonUtil.getNumKbDot(bean.getValue()));
                    break;
                case "停工":
                    colors.add(Color.parseColor("#F69E05"));
                    text7.setText(CommonUtil.getNumKbDot(bean.getValue()));
                    break;
            }
        }
        setPieChart(pieChart3, list, colors, 6);
    }

    /**
     * Builds twelve monthly points, labelled "1" to "12", from list. Each amount is divided by
     * 10000 and rounded through CommonUtil.DeciFormat, so "25000" becomes 2.5. Type 3 adds a
     * second series from getCurrent2. Entries past the end of list, and values that fail to parse,
     * become 0 because the exception is caught, so a one-item placeholder list gives twelve zeros.
     * The axis minimum is derived from the first series only.
     */
    private void convertData(BarChart barChart, List<FinancialBean1> list, List<Integer> colors, int type) {
        LinkedHashMap<String, List<Float>> linkedHashMap = new LinkedHashMap<>();
        List<Float> list1 = new ArrayList<>();
        List<Float> list2 = new ArrayList<>();
        List<String> x_Title = new ArrayList<>();

        // Always twelve months, whatever the size of list.
        int max = 12;
        for (int i = 0; i < max; i++) {
            int v = i + 1;
            x_Title.add(v + "");
            float current = 0;
            try {
                current = Float.valueOf(list.get(i).getCurrent()) / 10000;
                current=Float.valueOf(CommonUtil.DeciFormat(String.valueOf(current)));
            } catch (Exception e) {
                e.printStackTrace();
            }
            list1.add(current);
            if (type == 3) {
                float current2 = 0;
                try {
                    current2 = Float.valueOf(list.get(i).getCurrent2()) / 10000;
                    current2=Float.valueOf(CommonUtil.DeciFormat(String.valueOf(current2)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                list2.add(current2);
            }
        }
        // The LinkedHashMap keeps insertion order, so series "1" (current) comes before series "2"
        // (current2).
        linkedHashMap.put("1", list1);
        if (type == 3) {
            linkedHashMap.put("2", list2);
        }
        // list1 always has twelve items here, so min and max never see an empty collection.
        float min = Collections.min(list1);
        float max1 = Collections.max(list1);
        // Data with no negatives starts the axis at zero.
        if (min >= 0) {
            min=0;
        }
        // With negative values, leave extra room below zero, at least 1.5 times a third of the maximum
        if (min < 0) {
            // Example: min -1 and max 9 give third 3, min becomes -1.5, which is smaller than 3 in
            // size, so min becomes -4.5; min -4 and max 9 give -6, which is kept.
            float third = max1 / 3;
            min = min * 1.5f;
            if (Math.abs(min) < third) {
                min = -third * 1.5f;
            }
        }
        ChartUtils.initBarChart(barChart, x_Title.size(), min, false, false);
        ChartUtils.setBarChart(barChart, x_Title, linkedHashMap, colors);
    }

    /**
     * Parses each value into a PieEntry in list order and adds it to a running sum; a value that
     * does not parse becomes 0. Values are not drawn on the chart, because the amounts appear in
     * the TextViews.
     */
    private void setPieChart(PieChart pieChart, List<FinancialBean2> list, List<Integer> colors, int type) {
        List<PieEntry> pieEntries = new ArrayList<>();
        float sum = 0f;
        for (FinancialBean2 bean : list) {
            float value = 0f;
            try {
                value = Float.valueOf(bean.getValue());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            pieEntries.add(new PieEntry(value));
            sum = sum + value;
        }
        // When the total is zero, each slice is set to 100 divided by the count, so four zero
        // placeholders become four slices of 25 and the ring is drawn evenly split.
        if (sum == 0f) {
            int size = pieEntries.size();
            for (int i = 0; i < size; i++) {
                pieEntries.get(i).setY(100f / size);
            }
        }
        PieDataSet pieDataSet = new PieDataSet(pieEntries, "");
        pieDataSet.setDrawValues(false);
        // pieChart2 (type 5) gets 15f as the second argument to ChartUtils.initPieChart; the
        // others get 70f.
        if (type==5){
            ChartUtils.initPieChart(pieChart, 15f, true);
        }else {
            ChartUtils.initPieChart(pieChart, 70f, true);
        }
        ChartUtils.setPieData(pieDataSet, pieChart, colors);
    }

    @OnClick({R.id.rl_back, R.id.rl_detail, R.id.year, R.id.layout1, R.id.layout2,
            R.id.layout3, R.id.layout4, R.id.layout5, R.id.layout6, R.id.layout7,
            R.id.layout8, R.id.layout9, R.id.layout10, R.id.layout11})
    public void onClick(View v) {
        // Routes taps on the header and the cards. layout2 to layout4 share IEOPActivity, told
        // apart by flag 1 to 3, and are the only cards that also pass the year. layout5 and
        // layout6 share ReceivablePayableActivity with flag 1 and 2.
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_detail:
                Intent projectScreeningIntent = new Intent(this, ProjectScreeningActivity.class);
                // The earlier selection is sent only if one exists; the reply is read in
                // onActivityResult.
                if (checkedList != null) {
                    projectScreeningIntent.putExtra("checkedList", (Serializable) checkedList);
                }
                startActivityForResult(projectScreeningIntent, 1);
                break;
            case R.id.year:
                PickerViewUtils.show(FinancialCenterActivity.this, listY, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // options1 indexes listY; changing the year keeps the project filter and
                        // reloads everything.
                        year = Integer.valueOf(listY.get(options1));
                        financialCenterPresenter.year = year;
                        tvYear.setText(year + "年");
                        financialCenterPresenter.getData();
                    }
                });
                break;
            case R.id.layout1:
                // A visible noCapital label (accountType 1) blocks the capital detail screen and
                // shows a toast instead.
                if (noCapital.getVisibility() == View.VISIBLE) {
                    DialogUtil.getInstance().makeToast(this, "未开启资金管理暂无详情");
                    return;
                }
                Intent currentCapitalIntent = new Intent(this, CurrentCapitalStatusActivity.class);
                startActivity(currentCapitalIntent);
                break;
            case R.id.layout2:
                Intent ieopIntent2 = new Intent(FinancialCenterActivity.this, IEOPActivity.class);
                ieopIntent2.putExtra("flag", 1);
                ieopIntent2.putExtra("year", year);
                ieopIntent2.putExtra("projIds", projIds);
                startActivity(ieopIntent2);
                break;
            case R.id.layout3:
                Intent ieopIntent3 = new Intent(FinancialCenterActivity.this, IEOPActivity.class);
                ieopIntent3.putExtra("flag", 2);
                ieopIntent3.putExtra("year", year);
                ieopIntent3.putExtra("projIds", projIds);
                startActivity(ieopIntent3);
                break;
            case R.id.layout4:
                Intent ieopIntent4 = new Intent(FinancialCenterActivity.this, IEOPActivity.class);
                ieopIntent4.putExtra("flag", 3);
                ieopIntent4.putExtra("year", year);
                ieopIntent4.putExtra("projIds", projIds);
                startActivity(ieopIntent4);
                break;
            case R.id.layout5:
                Intent receivableIntent = new Intent(FinancialCenterActivity.this, ReceivablePayableActivity.class);
                receivableIntent.putExtra("projIds", projIds);
                receivableIntent.putExtra("flag", 1);
                startActivity(receivableIntent);
                break;
            case R.id.layout6:
                Intent payableIntent = new Intent(FinancialCenterActivity.this, ReceivablePayableActivity.class);
                payableIntent.putExtra("projIds", projIds);
                payableIntent.putExtra("flag", 2);
                startActivity(payableIntent);
                break;
            case R.id.layout7:
                Intent receivableAgingIntent = new Intent(FinancialCenterActivity.this, ReceivableAgingActivity.class);
                receivableAgingIntent.putExtra("projIds", projIds);
                startActivity(receivableAgingIntent);
                break;
            case R.id.layout8:
                Intent outputValueCompletedIntent = new Intent(FinancialCenterActivity.this, OutputValueCompletedActivity.class);
                outputValueCompletedIntent.putExtra("projIds", projIds);
                startActivity(outputValueCompletedIntent);
                break;
            case R.id.layout9:
                Intent otherReceivableIntent = new Intent(FinancialCenterActivity.this, NewOtherReceivableActivity.class);
                otherReceivableIntent.putExtra("projIds", projIds);
                startActivity(otherReceivableIntent);
                break;
            case R.id.layout10:
                Intent salariesPayableIntent = new Intent(FinancialCenterActivity.this, SalariesPayableActivity.class);
                salariesPayableIntent.putExtra("projIds", projIds);
                startActivity(salariesPayableIntent);
                break;
            case R.id.layout11:
                Intent advancePaymentIntent = new Intent(FinancialCenterActivity.this, AdvancePaymentActivity.class);
                advancePaymentIntent.putExtra("projIds", projIds);
                startActivity(advancePaymentIntent);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is not checked, so any OK result is handled as a screening result; an OK
        // result with no data resets the filter to all projects.
        if (resultCode == RESULT_OK) {
            projIds = null;
            if (data !=null) {
                tv_detail.setText("筛选");
                checkedList = (List<ProjectsBean>) data.getSerializableExtra("checkedList");
                StringBuffer sumIds = new StringBuffer();
                // Each id is followed by ";", so ids 7 and 9 give "7;9;", and an empty selection
                // gives "".
                for (ProjectsBean projectsBean : checkedList) {
                    sumIds.append(projectsBean.getProjId() + ";");
                }
                projIds = sumIds.toString();
            }else {
                tv_detail.setText("全部");
            }
            // The presenter's filter is updated before the reload.
            financialCenterPresenter.projIds = projIds;
            financialCenterPresenter.getData();
        }
    }

    /**
     * Each bar chart gets a listener that turns the tapped entry's x (0 to 11) into an index into
     * its stored list, then shows a popup with month x + 1 and the formatted amounts.
     */
    private void setOnChartValueSelectedListener() {
        barChart1.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                try {
                    int x = (int) e.getX();
                    FinancialBean1 bean = list1.get(x);
                    // Months with a zero current value show no popup; a parse failure or missing
                    // index throws and is caught below, so nothing is shown either.
                    if (Double.valueOf(bean.getCurrent()) == 0) return;
                    String txt = String.format("%d月\n本期：¥%s\n累计：¥%s", x + 1,
                            CommonUtil.getNumKbDot(bean.getCurrent()),
                            CommonUtil.getNumKbDot(bean.getTotal()));
                    showPopupWindow(barChart1, e, txt);
                    // Clearing the highlight right after the popup opens leaves no bar marked as
                    // selected.
                    barChart1.highlightValue(null);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onNothingSelected() {

            }
        });
        barChart2.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                try {
                    int x = (int) e.getX();
                    FinancialBean1 bean = list2.get(x);
                    if (Double.valueOf(bean.getCurrent()) == 0) return;
                    String txt = String.format("%d月\n本期：¥%s\n累计：¥%s", x + 1,
                            CommonUtil.getNumKbDot(bean.getCurrent()),
                            CommonUtil.getNumKbDot(bean.getTotal()));
                    showPopupWindow(barChart2, e, txt);
                    barChart2.highlightValue(null);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onNothingSelected() {

            }
        });
        barChart3.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                try {
                    int x = (int) e.getX();
                    FinancialBean1 bean = list3.get(x);
                    // On the two-series chart, the popup appears unless both series are zero.
                    if (Double.valueOf(bean.getCurrent()) == 0
                            && Double.valueOf(bean.getCurrent2()) == 0) return;
                    String txt = String.format("%d月\n收入：¥%s 累计：¥%s\n支出：¥%s 累计：¥%s", x + 1,
                            CommonUtil.getNumKbDot(bean.getCurrent()),
                            CommonUtil.getNumKbDot(bean.getTotal()),
                            CommonUtil.getNumKbDot(bean.getCurrent2()),
                            CommonUtil.getNumKbDot(bean.getTotal2()));
                    showPopupWindow(barChart3, e, txt);
                    barChart3.highlightValue(null);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onNothingSelected() {

            }
        });

    }

    /**
     * Converts the entry to pixel coordinates against the left axis, then anchors a measured text
     * popup to the chart.
     */
    private void showPopupWindow(BarChart barChart, Entry e, String txt) {
        MPPointD pos = barChart.getPixelForValues(e.getX(), e.getY(), YAxis.AxisDependency.LEFT);
        int posX = (int) pos.x;
        int posY = (int) pos.y;
        LayoutInflater inflater = LayoutInflater.from(this);
        TextView popupView = (TextView) inflater.inflate(R.layout.popup_window_cs, null);
        popupView.setText(txt);
        // Measured before the window is created, because the window is sized from the measured
        // width and height.
        CommonUtil.measureView(popupView);
        PopupWindow popupWindow = CommonUtil.getPopupWindow(popupView,
                popupView.getMeasuredWidth(), popupView.getMeasuredHeight());
        // showAsDropDown offsets from the chart's bottom-left corner, so subtracting the chart
        // height moves back to the chart's top. Subtracting the popup height and 10 px more puts
        // the popup's bottom 10 px above the point. Example: chart 600, point at 200, popup 120
        // gives y = -530, so the popup spans 70 to 190 from the chart top.
        int y = posY - barChart.getHeight() - popupView.getMeasuredHeight() - 10;
        popupWindow.showAsDropDown(barChart, posX, y);
    }

    @Override
    public void onRefresh() {
        // Pull to refresh drops both the project filter and the picked year, going back to all
        // projects and the current year, then reloads; the spinner stops in get_zj_statistics.
        projIds = null;
        checkedList = null;
        tv_detail.setText("全部");
        year = DateUtils.getYear(DateUtils.getDateNow());
        tvYear.setText(year+ "年");
        financialCenterPresenter.year = year;
        financialCenterPresenter.projIds = projIds;
        financialCenterPresenter.getData();
    }
}
