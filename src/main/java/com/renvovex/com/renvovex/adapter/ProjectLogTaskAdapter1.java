/*
 * Binds project log task items, setting only the project name text in each row of the
 * project_log_task layout.
 */
package com.renvovex.com.renvovex.adapter;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.ProjectLogTaskBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class ProjectLogTaskAdapter1 extends BaseQuickAdapter<ProjectLogTaskBean,com.chad.library.adapter.base.BaseViewHolder> {

    public ProjectLogTaskAdapter1() {
        super(R.layout.project_log_task);
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, ProjectLogTaskBean item) {
        helper.setText(R.id.projectName,item.getProjectName());
    }
}
