/*
 * Binds one employment statistics row per team, with the team name, statistics count and time, and
 * the clocked-in and valid headcounts.
 */
package com.renvovex.com.renvovex.adapter;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.WorkStatisticsBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class HREmploymentStatisticsAdapter extends BaseQuickAdapter<WorkStatisticsBean, BaseViewHolder> {

    public HREmploymentStatisticsAdapter() {
        super(R.layout.item_hr_employment_statistics);
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkStatisticsBean item) {
        helper.setText(R.id.teamName, item.getTeamName());
        helper.setText(R.id.statisticsCount, item.getStatisticsCount() + "");
        helper.setText(R.id.statisticsTime, item.getStatisticsTime());
        // Counts are built into labelled text, e.g. attendCount 8 gives "打卡 8人" and validCount 6
        // gives "6人".
        helper.setText(R.id.attendCount, "打卡 " + item.getAttendCount() + "人");
        helper.setText(R.id.validCount, item.getValidCount() + "人");
    }
}
