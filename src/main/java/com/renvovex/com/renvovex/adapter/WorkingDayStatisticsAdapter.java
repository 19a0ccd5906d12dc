/*
 * Fills each statistics row with a project name, its attendance count followed by 工时, and a
 * CBProgressBar whose fill shows the bean's percentage.
 */
package com.renvovex.com.renvovex.adapter;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.ProjectBean1;
import com.renvovex.com.renvovex.widgets.CBProgressBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 工时统计列表adapter
 */
public class WorkingDayStatisticsAdapter extends BaseQuickAdapter<ProjectBean1, BaseViewHolder> {

    public WorkingDayStatisticsAdapter() {
        super(R.layout.item_statistics);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ProjectBean1 bean) {

        baseViewHolder.setText(R.id.tv_content1, bean.getProjectName());
        baseViewHolder.setText(R.id.tv_content2, bean.getAttendCount() + "工时");

        CBProgressBar progressBar = baseViewHolder.getView(R.id.ho_progress);
        // The bar's maximum is the count itself, so a progress of count * percentage / 100 fills
        // it to that percentage. For example, a count of 8 and a percentage of 50 give a progress
        // of 4 out of 8.
        progressBar.setMax(bean.getAttendCount());
        progressBar.setProgress(bean.getAttendCount() * bean.getPercentage() / 100);
    }
}
