/*
 * Shows one row per team: its name, attendance count and active attendance count, each count
 * suffixed with "人".
 */
package com.renvovex.com.renvovex.adapter;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.EntpTeamAttendBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * @describe 劳务动态考勤
 */
public class AttendDynamicProLaborAdapter extends BaseQuickAdapter<EntpTeamAttendBean, BaseViewHolder> {

    public AttendDynamicProLaborAdapter() {
        super(R.layout.item_labor3);
    }

    @Override
    protected void convert(BaseViewHolder helper, EntpTeamAttendBean item) {
        helper.setText(R.id.tv_content1, item.getTeamName());
        helper.setText(R.id.tv_content2, item.getAttendCount()+"人");
        helper.setText(R.id.tv_content3, item.getActiceAttendCount()+"人");
    }
}
