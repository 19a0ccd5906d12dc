/*
 * Binds team list rows with the team name and worker count, and registers the del view for
 * item-child click callbacks.
 */
package com.renvovex.com.renvovex.adapter;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.ProjectTeam;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ProjectTeamListAdapter extends BaseQuickAdapter<ProjectTeam, BaseViewHolder> {

    public ProjectTeamListAdapter() {
        super(R.layout.item_project_team_list);
    }


    @Override
    protected void convert(BaseViewHolder helper, ProjectTeam item) {
        helper.addOnClickListener(R.id.del);
        helper.setText(R.id.teamName, item.getTeamName());
        // The count is appended to an empty string to pass it as text.
        helper.setText(R.id.worker_count, item.getWorker_count() + "");
    }

}
