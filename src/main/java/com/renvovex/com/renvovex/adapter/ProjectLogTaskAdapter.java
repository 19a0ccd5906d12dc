/*
 * Groups pending log tasks by project: each row shows the project name and a nested list of its
 * task types. Tapping a task type makes the submitting activity open the log edit screen for a
 * result. The intent carries the project, the date string given at construction, the chosen type,
 * and how many task types that project lists.
 */
package com.renvovex.com.renvovex.adapter;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.BlogTaskListBean;
import com.renvovex.com.renvovex.bean.TaskProjList;
import com.renvovex.com.renvovex.ui.EditProjectLogActivity;
import com.renvovex.com.renvovex.ui.ProjectLogSubmitTaskActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class ProjectLogTaskAdapter extends BaseQuickAdapter<TaskProjList, com.chad.library.adapter.base.BaseViewHolder> {

    /**
     * Passed unchanged into every edit intent.
     */
    String dateStr;
    ProjectLogSubmitTaskActivity projectLogSubmitTaskActivity;
    public ProjectLogTaskAdapter(String dateStr, ProjectLogSubmitTaskActivity projectLogSubmitTaskActivity) {
        super(R.layout.item_project_log_task);
        this.dateStr = dateStr;
        this.projectLogSubmitTaskActivity = projectLogSubmitTaskActivity;
    }


    @Override
    protected void convert(final com.chad.library.adapter.base.BaseViewHolder helper, final TaskProjList item) {
        helper.setText(R.id.item_name, item.getProjectName());
        final ProjectLogTaskItemAdapter itemAdapter = new ProjectLogTaskItemAdapter();
        ((RecyclerView) helper.getView(R.id.recycle_view)).setAdapter(itemAdapter);
        itemAdapter.setNewData(item.getList());
        itemAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped position indexes item.getList(), the list the nested adapter was
                // filled from.
                BlogTaskListBean bean = item.getList().get(position);
                Intent intent = new Intent(projectLogSubmitTaskActivity, EditProjectLogActivity.class);
                intent.putExtra("projId", item.getProjId());
                intent.putExtra("projName", item.getProjectName());
                intent.putExtra("dateStr", dateStr);
                intent.putExtra("typeId", bean.getType_id());
                intent.putExtra("typeName", bean.getType_name());
                // Sends the number of task types this project lists as the count still waiting to
                // be submitted.
                intent.putExtra("wait_to_submit_count", item.getList().size());
                intent.putExtra("fromProjectLogSubmitTaskActivity", true);
                // Request code 1 routes the return to the submitting activity's result callback.
                projectLogSubmitTaskActivity.startActivityForResult(intent, 1);
            }
        });
    }

    /**
     * Shows one task type name per row inside a project row.
     */
    class ProjectLogTaskItemAdapter extends BaseQuickAdapter<BlogTaskListBean, com.chad.library.adapter.base.BaseViewHolder> {

        public ProjectLogTaskItemAdapter() {
            super(R.layout.item_project_log_task_item);
        }


        @Override
        protected void convert(final com.chad.library.adapter.base.BaseViewHolder helper, BlogTaskListBean item) {
            helper.setText(R.id.type_name, item.getType_name());
        }

    }
}
