/*
 * Binds project reminders into rows with the reminder time, project, title and publisher.
 */
package com.renvovex.com.renvovex.adapter;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.ProjectRemindBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 项目提醒
 */

public class ProjectRemindAdapter extends BaseQuickAdapter<ProjectRemindBean, com.chad.library.adapter.base.BaseViewHolder> {

    public ProjectRemindAdapter() {
        super(R.layout.item_project_remind);
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, ProjectRemindBean item) {
        // The read_status marker is visible only when read_status is 1; otherwise setVisible makes
        // it INVISIBLE, so the layout keeps its space.
        helper.setVisible(R.id.read_status, item.getRead_status() == 1);
        helper.setText(R.id.remind_time_str, item.getRemind_time_str());
        helper.setText(R.id.projectName, item.getProjectName());
        helper.setText(R.id.titleName, item.getTitleName());
        helper.setText(R.id.publishUserName, item.getPublishUserName());
    }
}
