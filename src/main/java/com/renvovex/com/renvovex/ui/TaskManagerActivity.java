/*
 * Task-management dashboard screen. On start it asks the server whether to show two extra panels,
 * then loads two sets of statistics: the user's own tasks, split into punish, execute and check
 * groups, and all tasks. Each set fills its text counters and pie charts. The personal and
 * all-task panels each have their own date range, picked in two steps (start, then end), and the
 * all-task panel can also be filtered by an executor picked from a server list. Each filter sits
 * in fields that count as unset when zero or null. Pull-to-refresh clears every filter and reloads
 * both sets.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.ManagerTaskBean;
import com.renvovex.com.renvovex.bean.PPCUserBean;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.pickerview.OptionsPickerView;
import com.renvovex.com.renvovex.util.ChartUtils;
import com.renvovex.com.renvovex.util.DateUtils;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.PickerViewUtils;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

public class TaskManagerActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.execute_user)
    TextView executeUser;
    @BindView(R.id.all_publishTime)
    TextView allPublishTime;
    @BindView(R.id.publishTime)
    TextView publishTime;
    @BindView(R.id.punish1)
    TextView punish1;
    @BindView(R.id.punish2)
    TextView punish2;
    @BindView(R.id.punish3)
    TextView punish3;
    @BindView(R.id.execute1)
    TextView execute1;
    @BindView(R.id.execute2)
    TextView execute2;
    @BindView(R.id.execute3)
    TextView execute3;
    @BindView(R.id.execute4)
    TextView execute4;
    @BindView(R.id.execute5)
    TextView execute5;
    @BindView(R.id.execute6)
    TextView execute6;
    @BindView(R.id.execute7)
    TextView execute7;
    @BindView(R.id.execute8)
    TextView execute8;
    @BindView(R.id.check1)
    TextView check1;
    @BindView(R.id.check2)
    TextView check2;
    @BindView(R.id.check3)
    TextView check3;
    @BindView(R.id.check4)
    TextView check4;
    @BindView(R.id.check5)
    TextView check5;
    @BindView(R.id.check6)
    TextView check6;
    @BindView(R.id.check7)
    TextView check7;
    @BindView(R.id.check8)
    TextView check8;
    @BindView(R.id.all1)
    TextView all1;
    @BindView(R.id.all2)
    TextView all2;
    @BindView(R.id.all3)
    TextView all3;
    @BindView(R.id.all4)
    TextView all4;
    @BindView(R.id.all5)
    TextView all5;
    @BindView(R.id.all6)
    TextView all6;
    @BindView(R.id.all7)
    TextView all7;
    @BindView(R.id.all8)
    TextView all8;
    @BindView(R.id.pieChart1)
    PieChart pieChart1;
    @BindView(R.id.pieChart2)
    PieChart pieChart2;
    @BindView(R.id.pieChart3)
    PieChart pieChart3;
    @BindView(R.id.pieChart4)
    PieChart pieChart4;
    @BindView(R.id.pieChart5)
    PieChart pieChart5;
    @BindView(R.id.pieChart6)
    PieChart pieChart6;
    @BindView(R.id.pieChart7)
    PieChart pieChart7;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.layout3)
    LinearLayout layout3;
    @BindView(R.id.layout4)
    LinearLayout layout4;
    @BindView(R.id.layout5)
    LinearLayout layout5;

    /**
     * Date strings shown in the personal panel; they also drive the two-step picker in showTime,
     * where a null end string means the next pick is taken as the end date.
     */
    String begin_timeS, end_timeS;
    String all_begin_timeS, all_end_timeS;
    /**
     * Timestamps sent as begin_time/end_time for the personal request; zero means no bound and the
     * parameter is left out.
     */
    long begin_time, end_time;
    /**
     * Same as begin_time/end_time but for the all-task panel, which keeps its own range
     * independent of the personal one.
     */
    long all_begin_time, all_end_time;
    /**
     * Executor filter for the all-task request only; zero means no executor selected and no userNo
     * parameter is sent.
     */
    int userNo;


    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.task_managet_activity;
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("任务管理");
        swipeRefreshLayout.setOnRefreshListener(this);
        getPowerCentre();
        getMyTaskManageDetail();
        getAllTaskManageDetail();
        PickerViewUtils.initYMDList();
    }

    @OnClick({R.id.rl_back, R.id.layout1, R.id.layout2,
            R.id.layout3, R.id.layout4, R.id.publishTime,
            R.id.execute_user, R.id.all_publishTime})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_detail:
                startActivity(new Intent(TaskManagerActivity.this, TimeTaskListActivity.class));
                break;
            case R.id.execute_user:
                getProgressUserList();
                break;
            case R.id.all_publishTime:
                showTime(2);
                break;
            case R.id.publishTime:
                showTime(1);
                break;
            case R.id.layout1: {
                Intent intent = new Intent(TaskManagerActivity.this, MyTaskListActivity.class);
                intent.putExtra("flag", 1);
                startActivity(intent);
                break;
            }
            case R.id.layout2: {
                Intent intent = new Intent(TaskManagerActivity.this, MyTaskListActivity.class);
                intent.putExtra("flag", 2);
                startActivity(intent);
                break;
            }
            case R.id.layout3: {
                Intent intent = new Intent(TaskManagerActivity.this, MyTaskListActivity.class);
                intent.putExtra("flag", 3);
                startActivity(intent);
                break;
            }
            case R.id.layout4: {
                Intent intent = new Intent(TaskManagerActivity.this, MyTaskListActivity.class);
                intent.putExtra("flag", 4);
                startActivity(intent);
                break;
            }
        }
    }

    /**
     * Opens the year-month-day picker for one of two ranges: flag 1 is the personal panel, any
     * other value is the all-task panel. A range takes two picks. The first sets the start and
     * reopens the picker at once. The second sets the end and triggers a reload. After a full
     * range exists, the next pick begins a new range.
     */
    private void showTime(int flag) {
        PickerViewUtils.showYMD(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Builds "year-month-day" from the three picker indexes. options1 selects the
                // year, options2 the month within that year, and options3 the day within that
                // month, so the nested lists must line up with the picker columns.
                String pickerTime = PickerViewUtils.yearList.get(options1) + "-" + PickerViewUtils.ymList.get(options1).get(options2) + "-" + PickerViewUtils.ymdList.get(options1).get(options2).get(options3);
                // The date is parsed with the yyyy-MM-dd parser and passed through
                // getTimeOfDayStart before it becomes the timestamp sent to the server.
                long timeStamp = DateUtils.getDateToTimeStamp(DateUtils.getTimeOfDayStart(DateUtils.getStringToDate_YYYY_MM_DD_EN(pickerTime)));
                String choose_date = PickerViewUtils.yearList.get(options1) + "-" + PickerViewUtils.ymList.get(options1).get(options2) + "-" + PickerViewUtils.ymdList.get(options1).get(options2).get(options3);
                if (flag == 1) {
                    //尚未选择起始日期，或已选完整区间时，重新选择起始日期
                    if (TextUtils.isEmpty(begin_timeS) || !(TextUtils.isEmpty(begin_timeS) || TextUtils.isEmpty(end_timeS))) {
                        // Starting a new range clears the end string so the next pick counts as
                        // the end. The old numeric end_time stays set until a new end is chosen,
                        // but no request is sent in between.
                        begin_timeS = pickerTime;
                        begin_time = timeStamp;
                        publishTime.setText(begin_timeS);
                        end_timeS = null;
                        // Reopens the picker right away so the user can choose the end date
                        // without tapping again.
                        showTime(flag);
                    } else if (TextUtils.isEmpty(end_timeS)) {
                        // If compareDate reports -1 for the chosen date against the start, a toast
                        // says the end must come after the start. end_timeS stays null, so the
                        // next pick is again treated as an end date.
                        if (DateUtils.compareDate(choose_date, begin_timeS, DateUtils.format_yyyy_MM_dd_EN) == -1) {
                            DialogUtil.getInstance().makeToast(TaskManagerActivity.this, "结束日期必须晚于起始日期");
                        } else {
                            end_time = timeStamp;
                            end_timeS = pickerTime;
                            publishTime.setText(begin_timeS + "~" + end_timeS);
                            // The personal statistics are fetched only once both ends of the range
                            // are known.
                            getMyTaskManageDetail();
                        }
                    }
                } else {
                    // Same two-step logic as the personal branch, applied to the all-task range
                    // fields and label.
                    if (TextUtils.isEmpty(all_begin_timeS) || !(TextUtils.isEmpty(all_begin_timeS) || TextUtils.isEmpty(all_end_timeS))) {
                        all_begin_timeS = pickerTime;
                        all_begin_time = timeStamp;
                        allPublishTime.setText(all_begin_timeS);
                        all_end_timeS = null;
                        showTime(flag);
                    } else if (TextUtils.isEmpty(all_end_timeS)) {
                        if (DateUtils.compareDate(choose_date, all_begin_timeS, DateUtils.format_yyyy_MM_dd_EN) == -1) {
                            DialogUtil.getInstance().makeToast(TaskManagerActivity.this, "结束日期必须晚于起始日期");
                        } else {
                            all_end_time = timeStamp;
                            all_end_timeS = pickerTime;
                            allPublishTime.setText(all_begin_timeS + "~" + all_end_timeS);
                            // Reloads only the all-task panel; the personal panel keeps its own
                            // range.
                            getAllTaskManageDetail();
                        }
                    }
                }
            }
        });
    }

    /**
     * Requests all-task statistics with optional executor and date filters. The single flat
     * response object fills the counters and the last three pie charts.
     */
    private void getAllTaskManageDetail() {


        HttpParams httpParams = new HttpParams();

        // Each filter is added only when non-zero, so with no filters set the request carries no
        // parameters.
        if (userNo != 0)
            httpParams.put("userNo", userNo);

        if (all_begin_time != 0)
            httpParams.put("begin_time", all_begin_time);

        if (all_end_time != 0)
            httpParams.put("end_time", all_end_time);


        ApiUtils.get("https://server.example/" + "app/task/manage/getAllTaskManageDetail", httpParams, new APersenter(TaskManagerActivity.this) {
            @Override
            public void onSuccess(String tag, String json) {
                // The response may arrive after the screen is closed; returning early avoids
                // writing into views of a destroyed activity.
                if (isDestroyed())
                    return;


                ManagerTaskBean managerTaskBean = JSON.parseObject(json, ManagerTaskBean.class);

                setAllTaskData(managerTaskBean);


            }

            @Override
            public void onFailure(String tag, String msg) {

            }
        });


    }

    /**
     * Requests the user's own statistics with the optional personal date range. The response holds
     * three nested objects, "punish", "execute" and "check", and each has the same count layout as
     * ManagerTaskBean.
     */
    private void getMyTaskManageDetail() {


        HttpParams httpParams = new HttpParams();


        if (begin_time != 0)
            httpParams.put("begin_time", begin_time);

        if (end_time != 0)
            httpParams.put("end_time", end_time);


        ApiUtils.get("https://server.example/" + "app/task/manage/getMyTaskManageDetail", httpParams, new APersenter(TaskManagerActivity.this) {
            @Override
            public void onSuccess(String tag, String json) {
                if (isDestroyed())
                    return;


                JSONObject jsonObject = JSON.parseObject(json);

                JSONObject punish = jsonObject.getJSONObject("punish");
                JSONObject execute = jsonObject.getJSONObject("execute");
                JSONObject check = jsonObject.getJSONObject("check");

                // Each nested object is turned back into a JSON string and parsed into its own
                // ManagerTaskBean, so one bean class serves all three groups.
                ManagerTaskBean punishBean = JSON.parseObject(punish.toJSONString(), ManagerTaskBean.class);
                ManagerTaskBean executeBean = JSON.parseObject(execute.toJSONString(), ManagerTaskBean.class);
                ManagerTaskBean checkBean = JSON.parseObject(check.toJSONString(), ManagerTaskBean.class);


                setPunishData(punishBean);
                setExecuteData(executeBean);
                setCheckData(checkBean);
            }

            @Override
            public void onFailure(String tag, String msg) {

            }

            @Override
            public void onFinish(String tag) {
                // This request's onFinish is where the swipe-refresh indicator is turned off after
                // a pull-to-refresh, on success or failure alike.
                swipeRefreshLayout.setRefreshing(false);
            }
        });


    }


    /**
     * Converts raw counts into percentage slices. For counts [2, 3, 5] the total is 10, giving
     * slices 20, 30 and 50. The total is a float so the division is not truncated.
     */
    private void setPieChart(PieChart pieChart, List<Integer> nums, List<Integer> colors) {
        List<PieEntry> values = new ArrayList<>();

        float num = 0;
        for (Integer integer : nums) {
            num += integer;
        }

        for (Integer integer : nums) {
            values.add(new PieEntry(integer * 100.0f / num));
        }

        // When every count is zero, each entry above is 0/0, which is NaN in float math. This loop
        // replaces those with equal shares so the chart still draws: three entries get about 33.33
        // each, two get 50 each.
        if (num == 0) {
            int size = values.size();

            for (int i = 0; i < size; i++) {
                values.get(i).setY(100.0f / size);
            }
        }


        PieDataSet dataSet = new PieDataSet(values, "");
        // Slice values are hidden because they are percentages; the real counts appear in the text
        // views.
        dataSet.setDrawValues(false);

        ChartUtils.initPieChart(pieChart, 70, true);

        // The colors list has one color per entry, in the same order as nums, so the two lists
        // must stay the same length.
        ChartUtils.setPieData(dataSet, pieChart, colors);

    }

    /**
     * Writes all eight all-task counts to text, then splits them into three charts. Counts 1 to 3
     * go to pieChart5, counts 4 and 5 to pieChart6, and counts 6 to 8 to pieChart7.
     */
    private void setAllTaskData(ManagerTaskBean managerTaskBean) {
        this.all1.setText(String.valueOf(managerTaskBean.getCount1()));
        this.all2.setText(String.valueOf(managerTaskBean.getCount2()));
        this.all3.setText(String.valueOf(managerTaskBean.getCount3()));
        this.all4.setText(String.valueOf(managerTaskBean.getCount4()));
        this.all5.setText(String.valueOf(managerTaskBean.getCount5()));
        this.all6.setText(String.valueOf(managerTaskBean.getCount6()));
        this.all7.setText(String.valueOf(managerTaskBean.getCount7()));
        this.all8.setText(String.valueOf(managerTaskBean.getCount8()));


        List<Integer> chartNum = new ArrayList<>();
        chartNum.add(managerTaskBean.getCount1());
        chartNum.add(managerTaskBean.getCount2());
        chartNum.add(managerTaskBean.getCount3());

        List<Integer> colors = new ArrayList<>();
        colors.add(Color.parseColor("#02AB4D"));
        colors.add(Color.parseColor("#F69E05"));
        colors.add(Color.parseColor("#0FABF8"));

        setPieChart(pieChart5, chartNum, colors);


        // New lists are created for each chart instead of clearing the old ones, so lists already
        // handed to setPieChart are not changed.
        chartNum = new ArrayList<>();
        chartNum.add(managerTaskBean.getCount4());
        chartNum.add(managerTaskBean.getCount5());

        colors = new ArrayList<>();
        colors.add(Color.parseColor("#02AB4D"));
        colors.add(Color.parseColor("#F69E05"));

        setPieChart(pieChart6, chartNum, colors);


        chartNum = new ArrayList<>();
        chartNum.add(managerTaskBean.getCount6());
        chartNum.add(managerTaskBean.getCount7());
        chartNum.add(managerTaskBean.getCount8());

        colors = new ArrayList<>();
        colors.add(Color.parseColor("#00CDBC"));
        colors.add(Color.parseColor("#F69E05"));
        colors.add(Color.parseColor("#0FABF8"));

        setPieChart(pieChart7, chartNum, colors);

    }

    /**
     * The punish group shows only three counts as text and has no chart.
     */
    private void setPunishData(ManagerTaskBean managerTaskBean) {
        punish1.setText(String.valueOf(managerTaskBean.getCount1()));
        punish2.setText(String.valueOf(managerTaskBean.getCount2()));
        punish3.setText(String.valueOf(managerTaskBean.getCount3()));
    }

    /**
     * Shows all eight execute counts as text. Only counts 4 and 5 (pieChart1) and counts 6 to 8
     * (pieChart2) are charted, using the same color pairing as the all-task charts.
     */
    private void setExecuteData(ManagerTaskBean managerTaskBean) {
        execute1.setText(String.valueOf(managerTaskBean.getCount1()));
        execute2.setText(String.valueOf(managerTaskBean.getCount2()));
        execute3.setText(String.valueOf(managerTaskBean.getCount3()));
        execute4.setText(String.valueOf(managerTaskBean.getCount4()));
        execute5.setText(String.valueOf(managerTaskBean.getCount5()));
        execute6.setText(String.valueOf(managerTaskBean.getCount6()));
        execute7.setText(String.valueOf(managerTaskBean.getCount7()));
        execute8.setText(String.valueOf(managerTaskBean.getCount8()));


        List<Integer> chartNum = new ArrayList<>();
        chartNum.add(managerTaskBean.getCount4());
        chartNum.add(managerTaskBean.getCount5());

        List<Integer> colors = new ArrayList<>();
        colors.add(Color.parseColor("#02AB4D"));
        colors.add(Color.parseColor("#F69E05"));

        setPieChart(pieChart1, chartNum, colors);


        chartNum = new ArrayList<>();
        chartNum.add(managerTaskBean.getCount6());
        chartNum.add(managerTaskBean.getCount7());
        chartNum.add(managerTaskBean.getCount8());

        colors = new ArrayList<>();
        colors.add(Color.parseColor("#00CDBC"));
        colors.add(Color.parseColor("#F69E05"));
        colors.add(Color.parseColor("#0FABF8"));

        setPieChart(pieChart2, chartNum, colors);


    }

    /**
     * Mirrors setExecuteData for the check group, drawing into pieChart3 and pieChart4.
     */
    private void setCheckData(ManagerTaskBean managerTaskBean) {
        check1.setText(String.valueOf(managerTaskBean.getCount1()));
        check2.setText(String.valueOf(managerTaskBean.getCount2()));
        check3.setText(String.valueOf(managerTaskBean.getCount3()));
        check4.setText(String.valueOf(managerTaskBean.getCount4()));
        check5.setText(String.valueOf(managerTaskBean.getCount5()));
        check6.setText(String.valueOf(managerTaskBean.getCount6()));
        check7.setText(String.valueOf(managerTaskBean.getCount7()));
        check8.setText(String.valueOf(managerTaskBean.getCount8()));

        List<Integer> chartNum = new ArrayList<>();
        chartNum.add(managerTaskBean.getCount4());
        chartNum.add(managerTaskBean.getCount5());

        List<Integer> colors = new ArrayList<>();
        colors.add(Color.parseColor("#02AB4D"));
        colors.add(Color.parseColor("#F69E05"));

        setPieChart(pieChart3, chartNum, colors);


        chartNum = new ArrayList<>();
        chartNum.add(managerTaskBean.getCount6());
        chartNum.add(managerTaskBean.getCount7());
        chartNum.add(managerTaskBean.getCount8());

        colors = new ArrayList<>();
        colors.add(Color.parseColor("#00CDBC"));
        colors.add(Color.parseColor("#F69E05"));
        colors.add(Color.parseColor("#0FABF8"));

        setPieChart(pieChart4, chartNum, colors);

    }

    /**
     * Fetches the executor list as a JSON array. An empty or null result shows a toast saying
     * there is no data. Otherwise a picker opens, and the chosen user's name and number become the
     * all-task filter.
     */
    private void getProgressUserList() {

        ApiUtils.get("https://server.example/" + "app/task/getProgressUserList", null, new APersenter(TaskManagerActivity.this) {
            @Override
            public void onSuccess(String tag, String json) {
                if (isDestroyed())
                    return;


                List<PPCUserBean> list = JSON.parseArray(json, PPCUserBean.class);

                if (list == null || list.isEmpty()) {
                    DialogUtil.getInstance().makeToast(TaskManagerActivity.this, "暂无数据");
                } else {
                    PickerViewUtils.show(TaskManagerActivity.this, list, new OptionsPickerView.OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int options2, int options3, View v) {
                            // options1 indexes the same list passed to the picker, so the selected
                            // row maps straight to its user.
                            executeUser.setText(list.get(options1).getUserName());

                            userNo = list.get(options1).getUserNo();

                            // Only the all-task panel is reloaded, because userNo is sent only by
                            // getAllTaskManageDetail.
                            getAllTaskManageDetail();
                        }
                    });
                }
            }

            @Override
            public void onFailure(String tag, String msg) {

            }
        });
    }

    @Override
    public void onRefresh() {
        userNo = 0;
        begin_time = 0;
        end_time = 0;
        all_begin_time = 0;
        all_end_time = 0;


        begin_timeS = null;
        end_timeS = null;
        all_begin_timeS = null;
        all_end_timeS = null;


        publishTime.setText(null);
        allPublishTime.setText(null);

        executeUser.setText(null);

        getMyTaskManageDetail();
        getAllTaskManageDetail();
    }

    /**
     * Asks the server for the permission flag "power_2". getBooleanValue gives false when the key
     * is absent, and in that case layout4 and layout5 keep whatever visibility the layout gives
     * them; they are only ever made visible here, never hidden.
     */
    private void getPowerCentre() {


        ApiUtils.get("https://server.example/" + "app/centre/getPowerCentre", null, new APersenter(TaskManagerActivity.this) {
            @Override
            public void onSuccess(String tag, String json) {
                if (isDestroyed())
                    return;

                JSONObject jsonObject = JSON.parseObject(json);

                boolean power2 = jsonObject.getBooleanValue("power_2");

                if (power2) {
                    layout4.setVisibility(View.VISIBLE);
                    layout5.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onFailure(String tag, String msg) {

            }
        });


    }
}
