/*
 * Shows a read-only result screen after clocking in, built entirely from intent extras in getData;
 * both the back area and the confirm button only finish the activity. flag 2 gives the field
 * clock-in title and any other value the normal attendance title; dakaType 2 means off-duty and
 * any other value on-duty.
 */
package com.renvovex.com.renvovex.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.setting.AZhuBaseActivity;

/**
 * 打卡成功：显示打卡类型、时间、项目、地点和备注（flag 1 定位打卡，2 外勤打卡）
 */
public class AttendanceSuccessActivity extends AZhuBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.attendance_success_activity);
    }

    @Override
    public void initView() {
    }

    @Override
    public void setListener() {
        findViewById(R.id.rl_back).setOnClickListener(this);
        findViewById(R.id.confirm).setOnClickListener(this);
    }

    @Override
    public void getData() {
        // Missing extras default to 1, giving the attendance title and on-duty text.
        int flag = getIntent().getIntExtra("flag", 1);
        int dakaType = getIntent().getIntExtra("dakaType", 1);
        ((TextView) findViewById(R.id.tv_title)).setText(flag == 2 ? "外勤打卡" : "考勤打卡");
        ((TextView) findViewById(R.id.dakaType)).setText((dakaType == 2 ? "下班" : "上班") + "打卡成功");
        ((TextView) findViewById(R.id.time)).setText("打卡时间：" + getIntent().getStringExtra("time"));
        ((TextView) findViewById(R.id.projectName)).setText("项目：" + getIntent().getStringExtra("projectName"));
        String address = getIntent().getStringExtra("address");
        ((TextView) findViewById(R.id.address)).setText("地点：" + (address == null ? "" : address));
        String remark = getIntent().getStringExtra("remark");
        TextView remarkTv = findViewById(R.id.remark);
        remarkTv.setText("备注：" + remark);
        // The remark row is hidden when the remark is null or empty, so text set just above is
        // never seen in those cases.
        remarkTv.setVisibility(TextUtils.isEmpty(remark) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        finish();
    }
}
