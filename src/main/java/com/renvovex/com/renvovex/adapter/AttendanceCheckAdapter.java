/*
 * Lists projects with one count each, chosen by a mode fixed at construction: today's attendance
 * or missing check-ins.
 */
package com.renvovex.com.renvovex.adapter;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.AttendanceCheckBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class AttendanceCheckAdapter extends BaseQuickAdapter<AttendanceCheckBean, BaseViewHolder> {

    int flag;//1显示今日列表，2显示未打卡

    public AttendanceCheckAdapter(int flag) {
        super(R.layout.attendance_check_item_layout);
        this.flag = flag;
    }

    @Override
    protected void convert(BaseViewHolder helper, AttendanceCheckBean item) {
        helper.setText(R.id.name, item.getProjectName());
        // For any flag other than 1 or 2, the count view is not set and keeps its layout or
        // recycled text.
        switch (flag) {
            case 1:
                helper.setText(R.id.count, String.valueOf(item.getTodayAttendCount()));
                break;
            case 2:
                helper.setText(R.id.count, String.valueOf(item.getLackCount()));
                break;
        }
    }
}
