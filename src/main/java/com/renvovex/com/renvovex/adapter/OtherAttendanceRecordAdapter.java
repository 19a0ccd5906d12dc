/*
 * Binds each OtherAttendanceRecordBean into item_other_attendance_record through BaseQuickAdapter,
 * copying six text fields and coloring the time by punch type.
 */
package com.renvovex.com.renvovex.adapter;

import android.graphics.Color;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.OtherAttendanceRecordBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 描述：其他考勤机的记录
 */

public class OtherAttendanceRecordAdapter extends BaseQuickAdapter<OtherAttendanceRecordBean, com.chad.library.adapter.base.BaseViewHolder> {

    /**
     * The layout id given to super is inflated for every row; no list is passed here, so the
     * adapter starts empty until data is given to it.
     */
    public OtherAttendanceRecordAdapter() {
        super(R.layout.item_other_attendance_record);
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, OtherAttendanceRecordBean item) {
        helper.setText(R.id.daka_date_str, item.getDaka_date_str());
        helper.setText(R.id.daka_time_str, item.getDaka_time_str());
        helper.setText(R.id.workerName, item.getWorkerName());
        helper.setText(R.id.jobName, item.getJobName());
        helper.setText(R.id.teamName, item.getTeamName());
        helper.setText(R.id.projectName, item.getProjectName());

        // daka_type 1 and 2 get their own colors and any other value falls back to dark grey;
        // "#0EAFFF" has six hex digits, so parseColor makes it fully opaque like the ff-prefixed
        // ones.
        if (item.getDaka_type() == 1) {
            //上班
            helper.setTextColor(R.id.daka_time_str, Color.parseColor("#ff37cc37"));
        } else if (item.getDaka_type() == 2) {
            //下班
            helper.setTextColor(R.id.daka_time_str, Color.parseColor("#0EAFFF"));
        } else {
            //默认
            helper.setTextColor(R.id.daka_time_str, Color.parseColor("#ff333333"));
        }

    }
}
