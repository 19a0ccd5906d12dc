/*
 * Shows the daily work-hour records of one machine in one project, with a total, and lets the user
 * filter them by machine status and by a date range. Filter state lives in machine_status,
 * begin_date and end_date. Each picker callback updates that state and calls getData, which sends
 * only the filters that are set and, on success, replaces the list and the total. Pull-to-refresh
 * clears every filter before reloading. Tapping a row opens the attendance screen for that
 * record's date, and a result code of 6 from it triggers a reload.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renvovex.com.renvovex.adapter.TotalWorkHoursAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.TotalWorkHoursBean;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.pickerview.OptionsPickerView;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DateUtils;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.PickerViewUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * 描述：总作业工时页面
 */
public class TotalWorkHoursActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.date)
    TextView date;
    @BindView(R.id.machine_status)
    TextView machineStatus;
    @BindView(R.id.work_count_total)
    TextView workCountTotal;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Read from the intent; both default to 0 when absent and are sent with every request.
     */
    int projId;
    int machine_id;
    /**
     * Status picker labels; the chosen index plus 1 becomes machine_status.
     */
    String[] strs = new String[]{"未停机", "已结算", "未结算"};
    /**
     * 0 means no status filter, so getData leaves the parameter out; picking a label gives 1, 2 or
     * 3.
     */
    int machine_status;
    /**
     * Both are null until picked. Whether begin_date is null decides if the next date pick sets
     * the start or the end.
     */
    String begin_date;
    String end_date;
    TotalWorkHoursAdapter mTotalWorkHoursAdapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.total_work_hours_activity;
    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        // Only these two extras are read here.
        projId = intent.getIntExtra("projId", 0);
        machine_id = intent.getIntExtra("machine_id", 0);
    }

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("总作业工时");
        swipeRefreshLayout.setOnRefreshListener(this);
        mTotalWorkHoursAdapter = new TotalWorkHoursAdapter();
        recycleView.setAdapter(mTotalWorkHoursAdapter);
        mTotalWorkHoursAdapter.setOnItemClickListener(this);
        // The first load runs with no status or date filter.
        getData();
    }

    @OnClick({R.id.rl_back, R.id.date, R.id.machine_status})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.date:
                PickerViewUtils.showYMD(this, mOnOptionsSelectListener);
                break;
            case R.id.machine_status:
                PickerViewUtils.show(this, Arrays.asList(strs), new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        machineStatus.setText(strs[options1]);
                        // Example: choosing the third label (index 2) stores 3, and getData sends
                        // that as machine_status.
                        machine_status = options1 + 1;
                        // Called with true once a status is chosen; onRefresh calls it with false
                        // for both filter views.
                        CommonUtil.setGrCompoundDrawables(machineStatus, true);
                        getData();
                    }
                });
                break;
        }
    }

    OptionsPickerView.OnOptionsSelectListener mOnOptionsSelectListener = new OptionsPickerView.OnOptionsSelectListener() {
        @Override
        public void onOptionsSelect(int options1, int options2, int options3, View v) {
            // Builds a year/month/day string by indexing the picker's three-level lists with the
            // selected positions. The string is parsed with format_yyyy_MM_dd_EN1 below, so the
            // two formats must agree.
            String dateStr = PickerViewUtils.yearList.get(options1) + "/" + PickerViewUtils.ymList.get(options1).get(options2) + "/" + PickerViewUtils.ymdList.get(options1).get(options2).get(options3);
            if (begin_date == null) {          // 开始日期
                // A start date later than today is rejected; the method returns without storing
                // anything or reopening the picker.
                if (DateUtils.compareDate(DateUtils.getStringToDate(dateStr, DateUtils.format_yyyy_MM_dd_EN1), DateUtils.getDateNow()) == 1) {       // 开始日期不得晚于今天
                    DialogUtil.getInstance().makeToast(TotalWorkHoursActivity.this, "开始日期不得晚于今天");
                    return;
                }
                begin_date = dateStr;
                date.setText(begin_date);
                // Reopens the same picker right away so the second pick sets the end date; no
                // request is sent until both ends are chosen.
                PickerViewUtils.showYMD(TotalWorkHoursActivity.this, mOnOptionsSelectListener);
            } else {        //  结束日期
                // An end date before the start is rejected and begin_date stays set, so the next
                // date tap picks an end date again. Once an end is stored, later picks still land
                // in this branch until onRefresh clears begin_date.
                if (DateUtils.compareDate(dateStr, begin_date, DateUtils.format_yyyy_MM_dd_EN1) == -1) {       // 结束日期不得早于开始日期
                    DialogUtil.getInstance().makeToast(TotalWorkHoursActivity.this, "结束日期不得早于开始日期");
                    return;
                }
                end_date = dateStr;
                date.setText(begin_date + "~" +end_date);
                CommonUtil.setGrCompoundDrawables(date, true);
                // The date range is sent only once both ends are set.
                getData();
            }
        }
    };

    /**
     * 刷新
     */
    @Override
    public void onRefresh() {
        // Clears all filters, their texts and markers, so the reload matches the first load.
        machine_status = 0;
        end_date = null;
        begin_date = null;
        date.setText(null);
        machineStatus.setText(null);
        CommonUtil.setGrCompoundDrawables(machineStatus, false);
        CommonUtil.setGrCompoundDrawables(date, false);
        getData();
    }

    private void getData() {
        HttpParams params = new HttpParams();
        params.put("projId", projId);
        params.put("machine_id", machine_id);
        // Optional filters are added only when set: a status of 0 and empty or null dates are left
        // out.
        if (machine_status != 0) {
            params.put("machine_status", machine_status);
        }
        if (!TextUtils.isEmpty(begin_date)) {
            params.put("begin_date", begin_date);
        }
        if (!TextUtils.isEmpty(end_date)) {
            params.put("end_date", end_date);
        }
        // onSuccess parses the payload as an object with work_count_total_str and a lists array of
        // TotalWorkHoursBean, replacing the adapter data. onFinish stops the swipe indicator.
        // onFailure leaves the screen unchanged.
        ApiUtils.get("https://gc.example/app/settleNew/machine/getGongShiMingXiList", params, new APersenter(this) {
            @Override
            public void onSuccess(String msg, String result) {
                JSONObject jsonObject = JSON.parseObject(result);
                String work_count_total_str = jsonObject.getString("work_count_total_str");
                workCountTotal.setText(work_count_total_str);
                List<TotalWorkHoursBean> totalWorkHoursBeans = JSON.parseArray(jsonObject.getJSONArray("lists").toJSONString(), TotalWorkHoursBean.class);
                mTotalWorkHoursAdapter.setNewData(totalWorkHoursBeans);
            }

            @Override
            public void onFinish(String msg) {
                swipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onFailure(String msg, String result) {

            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        TotalWorkHoursBean mTotalWorkHoursBean = (TotalWorkHoursBean) adapter.getItem(position);
        // Turns the record's date string back into a Date and passes it under current_date,
        // together with the same project and machine ids.
        Date current_date = DateUtils.getStringToDate(mTotalWorkHoursBean.getRecord_date_str(), DateUtils.format_yyyy_MM_dd_EN1);
        Intent intent = new Intent(TotalWorkHoursActivity.this, MechanicalAttendanceRecordActivity.class);
        intent.putExtra("projId", projId);
        intent.putExtra("machine_id", machine_id);
        intent.putExtra("current_date", current_date);
        startActivityForResult(intent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 6 reloads the list and keeps the current filters.
        if (resultCode == 6) {
            getData();
        }
    }
}
