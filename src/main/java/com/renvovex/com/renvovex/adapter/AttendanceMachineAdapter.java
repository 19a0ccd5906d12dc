/*
 * Shows an attendance group's team name and head count. The no-argument constructor uses the
 * default row layout, and the other constructor lets a caller such as
 * AttendanceRulesMachineAdapter supply a different one.
 */
package com.renvovex.com.renvovex.adapter;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.AttendanceGroupBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class AttendanceMachineAdapter extends BaseQuickAdapter<AttendanceGroupBean,BaseViewHolder>{

    public AttendanceMachineAdapter(int layoutResId) {
        super(layoutResId);
    }

    public AttendanceMachineAdapter() {
        super(R.layout.attendance_machine_item_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, AttendanceGroupBean item) {

        helper.setText(R.id.name,item.getTeamName());
        helper.setText(R.id.number,item.getWorkerCount()+"人");
    }
}
