/*
 * Fills each attendance row with the project name, the attendance count and the enterprise count,
 * taken straight from the bean's getters.
 */
package com.renvovex.com.renvovex.adapter;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.ProjectAttendanceBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ProjectAttendanceAdapter extends BaseQuickAdapter<ProjectAttendanceBean, BaseViewHolder> {
    public ProjectAttendanceAdapter() {
        super(R.layout.item_project_attendance);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProjectAttendanceBean pab) {
        helper.setText(R.id.projectName, pab.getProjectName());
        helper.setText(R.id.attend_count, pab.getAttend_count());
        helper.setText(R.id.entp_count, pab.getEntp_count());
    }
}
