/*
 * Lists ProjectsBean entries with the project name and its object count as text. The divider is
 * visible on every row but the last, found by comparing the item's index with getItemCount() - 1.
 */
package com.renvovex.com.renvovex.adapter;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.ProjectsBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class SubscribeProjectListDialogAdapter extends BaseQuickAdapter<ProjectsBean, com.chad.library.adapter.base.BaseViewHolder> {
    public SubscribeProjectListDialogAdapter() {
        super(R.layout.item_subscribe_project);
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, ProjectsBean item) {
        helper.setText(R.id.projectName, item.getProjectName());
        helper.setText(R.id.count, item.getObj_count()+"");
        helper.setGone(R.id.line, getData().indexOf(item)!=getItemCount()-1);
    }
}
