/*
 * Shows a summary row for each project team with the team name, the worker total, the company name
 * and statistics values, with no click handling.
 */
package com.renvovex.com.renvovex.adapter;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.ProjectTeamBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class EmploymentStatisticsAdapter extends BaseQuickAdapter<ProjectTeamBean, BaseViewHolder> {


    public EmploymentStatisticsAdapter() {
        super(R.layout.item_employment_statistics);

    }

    @Override
    protected void convert(BaseViewHolder helper, final ProjectTeamBean item) {

        helper.setText(R.id.teamName, item.getTeamName());
        // The worker total is wrapped as 共N人, e.g. 12 gives "共12人".
        helper.setText(R.id.worker_count, "共" + item.getWorker_count() + "人");
        helper.setText(R.id.entp_name, item.getEntp_name());
        // statisticsCount is passed straight to setText, so its getter must return text or a
        // string resource id.
        helper.setText(R.id.statisticsCount, item.getStatisticsCount());
        helper.setText(R.id.statisticsTime, item.getStatisticsTime());
    }

}
