/*
 * Binds team rows with the team name, worker count and captain name, and registers the delete view
 * for item-child clicks.
 */
package com.renvovex.com.renvovex.adapter;

import android.text.TextUtils;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.ProjectTeamBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ProjectTeamAdapter extends BaseQuickAdapter<ProjectTeamBean, BaseViewHolder> {

    public ProjectTeamAdapter() {
        super(R.layout.item_project_team);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProjectTeamBean item) {
        helper.addOnClickListener(R.id.delete);
        helper.setText(R.id.teamName, item.getTeamName());
        // The count is turned into text by concatenation before setText.
        helper.setText(R.id.team_worker_count, item.getTeam_worker_count() +"");
        // A null or empty captain name clears the field, so a recycled row does not show the
        // previous team's captain.
        if (TextUtils.isEmpty(item.getTeam_captain_workerName())) {
            helper.setText(R.id.workerName, null);
        }else {
            helper.setText(R.id.workerName, item.getTeam_captain_workerName());
        }

    }

}
