/*
 * Shows one row per project: its name, attendance count and active attendance count, each count
 * suffixed with "人".
 */
package com.renvovex.com.renvovex.adapter;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.ProjectBean1;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * @describe 考勤动态（项目）
 */
public class AttendDynamicAdapter extends BaseQuickAdapter<ProjectBean1, BaseViewHolder> {

    public AttendDynamicAdapter() {
        // This adapter uses the same item_labor3 row layout as AttendDynamicProLaborAdapter, so
        // both fill tv_content1 to tv_content3.
        super(R.layout.item_labor3);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProjectBean1 item) {
        helper.setText(R.id.tv_content1, item.getProjectName());
        helper.setText(R.id.tv_content2, item.getAttendCount() + "人");
        helper.setText(R.id.tv_content3, item.getActiceAttendCount() + "人");
    }
}
