/*
 * Shows the attendance entries for a single day in a list titled with that date and its weekday.
 * The date comes from the intent, along with an optional project id and worker number. initView
 * builds the title and adapter and then fetches the entries; the optional values are sent only
 * when they were supplied.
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

import com.renvovex.com.renvovex.adapter.AttendanceRecordDetailAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.AttendanceRecordBean;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.util.DateUtils;
import com.renvovex.com.renvovex.util.DeviceUtils;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.util.Date;
import java.util.List;

public class AttendanceRecordDetailActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private AttendanceRecordDetailAdapter mAttendanceRecordDetailAdapter;
    private String attend_str;
    private int projId;
    /**
     * For projId and workerNo, -1 marks a value that was not supplied.
     */
    private int workerNo;


    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.attendance_recore_detail_activity;
    }

    @Override
    protected void parseArgumentsFromIntent(Intent arguments) {
        // The "date" extra is used both in the title and, unchanged, as the attend_str request
        // parameter.
        attend_str = arguments.getStringExtra("date");
        projId = arguments.getIntExtra("projId", -1);
        workerNo = arguments.getIntExtra("workerNo", -1);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The parsed date only feeds the weekday lookup; the title shows the original string.
        Date StringToDate = DateUtils.getStringToDate_YYYY_MM_DD_EN(attend_str);
        tvTitle.setText(attend_str + "  " + DateUtils.getDayOfWeekCN(StringToDate));

        // An empty footer 80 dp tall adds blank space after the last entry.
        View view = new View(this);
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, DeviceUtils.dip2Px(this,80)));

        mAttendanceRecordDetailAdapter = new AttendanceRecordDetailAdapter();
        mAttendanceRecordDetailAdapter.addFooterView(view);
        recyclerView.setAdapter(mAttendanceRecordDetailAdapter);
        getData();
    }

    private void getData() {
        HttpParams params = new HttpParams();
        params.put("attend_str", attend_str);
        // -1 means the extra was missing, so the parameter is left out and the request carries
        // only the date and whatever else was given.
        if (projId != -1) {
            params.put("projId", projId);
        }
        if (workerNo != -1) {
            params.put("workerNo", workerNo);
        }
        ApiUtils.get("https://app-server.example/app/kaoqinNew/daka/getKaoqinRecordListDetail", params, new APersenter(this) {
            @Override
            public void onSuccess(String code, String data) {
                // Responses that arrive after the activity is destroyed are dropped.
                if (isDestroyed()){
                    return;
                }
                // The TypeToken keeps the generic element type, so Gson builds
                // AttendanceRecordBean items instead of generic maps.
                List<AttendanceRecordBean> AttendanceRecordList = GsonUtils.jsonToBean(data, new TypeToken<List<AttendanceRecordBean>>() {
                });
                mAttendanceRecordDetailAdapter.setNewData(AttendanceRecordList);
            }

            @Override
            public void onFailure(String code, String data) {

            }
        });
    }


    /**
     * Only the back button is bound here, and it just closes the screen.
     */
    @OnClick(R.id.rl_back)
    public void onViewClicked() {
        finish();
    }
}
