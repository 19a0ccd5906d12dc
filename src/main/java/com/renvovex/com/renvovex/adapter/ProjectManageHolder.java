/*
 * Binds one project-type row of a list, showing its name and project count plus a divider at the
 * top row only. setData uses the views found in onInitializeView, so that lookup must happen
 * before any binding. A tap on the row starts ProjectItemActivity with the type's id and name and
 * waits for a result under request code 1.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.ProjectManageBean;
import com.renvovex.com.renvovex.ui.ProjectItemActivity;

public class ProjectManageHolder extends BaseViewHolder<ProjectManageBean.ProjectManage> {

    private Activity      context;
    private View          space_line;
    private TextView      tv_typename;
    private TextView      tv_tempCount;

    @Override
    public void onInitializeView() {
        super.onInitializeView();
        space_line = findViewById(R.id.space_line);
        tv_typename = (TextView) findViewById(R.id.tv_typename);
        tv_tempCount = (TextView) findViewById(R.id.tv_tempCount);
    }

    public ProjectManageHolder(Activity context, ViewGroup parent) {
        super(parent, R.layout.item_proceduretype);
        this.context = context;
    }

    @Override
    public void setData(ProjectManageBean.ProjectManage data) {
        super.setData(data);
        // Only the row at layout position 0 shows space_line, and every other row sets it to GONE,
        // so a recycled row that was once first does not keep the divider.
        if (getLayoutPosition() == 0) {
            space_line.setVisibility(View.VISIBLE);
        } else {
            space_line.setVisibility(View.GONE);
        }
        tv_typename.setText(data.projTypeName);
        tv_tempCount.setText(String.valueOf(data.projCount));
    }

    @Override
    public void onItemViewClick(ProjectManageBean.ProjectManage data) {
        super.onItemViewClick(data);
        Intent intent = new Intent(context, ProjectItemActivity.class);
        intent.putExtra("projTypeId", data.projTypeId);
        intent.putExtra("projTypeName", data.projTypeName);
        // The context is kept as an Activity because startActivityForResult needs one; the result
        // comes back to that activity with request code 1.
        context.startActivityForResult(intent, 1);
    }
}
