/*
 * Lists the user's attendance records for one month, starting at the current month. initView
 * prepares the picker's year and month lists, shows the month label, fills year_value and
 * month_value from today's date, and loads the list. Tapping the label opens a year-month picker;
 * its choice updates those two fields, the label, and the list. Tapping a row opens
 * WorkKaoQinActivity with that row's date string and worker number.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.adapter.AttendanceRecordAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.AttendDateBean;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.pickerview.OptionsPickerView;
import com.renvovex.com.renvovex.util.DateUtils;
import com.renvovex.com.renvovex.util.NoMoreUtils;
import com.renvovex.com.renvovex.util.PickerViewUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;

import java.util.List;

public class AttendanceRecordActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.time)
    TextView time;

    /**
     * The year and month currently shown. Both are sent as request parameters, so they must stay
     * in step with the label text.
     */
    int year_value;
    int month_value;
    AttendanceRecordAdapter mAttendanceRecordAdapter;

    @Override
    protected void onInitPresenters() {
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.attendance_record_activity;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Fills the static yearList and ymList that the picker and onOptionsSelect index into.
        PickerViewUtils.initYMDList();
        tvTitle.setText("我的考勤");
        // The label and the two numeric fields are each derived from a separate call to
        // getDateNow.
        time.setText(DateUtils.getDateToString_YYYY_M_CN(DateUtils.getDateNow()));//设置显示时间
        year_value = DateUtils.getDateYearInt(DateUtils.getDateNow());
        month_value = DateUtils.getDateMonthInt(DateUtils.getDateNow());

        mAttendanceRecordAdapter = new AttendanceRecordAdapter();
        recycleView.setAdapter(mAttendanceRecordAdapter);
        mAttendanceRecordAdapter.setOnItemClickListener(this);
        NoMoreUtils.isShowNoMore(this, recycleView);
        getKaoqinRecordList();
    }

    @OnClick({R.id.time, R.id.rl_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.time:
                PickerViewUtils.showYM(AttendanceRecordActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        try {
                            // options1 indexes the year list and options2 indexes the months
                            // listed under that year. For example, options1 = 1 and options2 = 3
                            // read yearList[1] and ymList[1][3].
                            year_value = Integer.valueOf(PickerViewUtils.yearList.get(options1));
                            month_value = Integer.valueOf(PickerViewUtils.ymList.get(options1).get(options2));

                            String str_calendar_year_month = String.format(getString(R.string.calendar_year_month), year_value, month_value);
                            time.setText(str_calendar_year_month);
                            getKaoqinRecordList();
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }

                    }
                });
                break;
            default:
                break;
        }
    }

    private void getKaoqinRecordList() {

        HttpParams params = new HttpParams();
        params.put("year_value", year_value);
        params.put("month_value", month_value);
        ApiUtils.get("https://app-server.example/app/kaoqinNew/daka/getKaoqinRecordList2", params, new APersenter(this) {
            @Override
            public void onSuccess(String code, String data) {
                // The response can arrive after the screen has closed; the adapter is not touched
                // then.
                if (isDestroyed()) {
                    return;
                }
                // setNewData replaces every row, so rows from a previously shown month never mix
                // with the new ones.
                List<AttendDateBean> mAttendDateBeanList = JSON.parseArray(data, AttendDateBean.class);
                mAttendanceRecordAdapter.setNewData(mAttendDateBeanList);
                // A null or empty result shows the no-data layout in place of rows.
                if (mAttendDateBeanList == null || mAttendDateBeanList.isEmpty()) {
                    mAttendanceRecordAdapter.setEmptyView(R.layout.no_datas92, recycleView);
                }
            }

            // Failures are ignored, so the rows already shown stay on screen.
            @Override
            public void onFailure(String code, String data) {
            }
        });

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position is the adapter position of the tapped row, used to fetch its bean.
        AttendDateBean item = mAttendanceRecordAdapter.getItem(position);
        Intent intent = new Intent(this, WorkKaoQinActivity.class);
        intent.putExtra("attend_str", item.getAttendDateStr4());
        intent.putExtra("workerNo", item.getWorkerNo());
        startActivity(intent);
    }
}
