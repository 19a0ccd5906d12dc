/*
 * Holder for one project type row. onInitializeView finds the divider and name views, setData
 * fills them, and onItemViewClick sends the chosen type id and name to the listener. setData uses
 * the views found in onInitializeView, so they must be looked up before any data is set.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.azinterface.OnProjectChoListener;
import com.renvovex.com.renvovex.bean.ProjectManageBean;

public class ProjectManageCreaHolder extends BaseViewHolder<ProjectManageBean.ProjectManage> {

    private OnProjectChoListener listener;
    private Activity context;

    private View space_line;
    private TextView tv_typename;

    public ProjectManageCreaHolder(Activity context, ViewGroup parent, OnProjectChoListener listener) {
        super(parent, R.layout.item_proceduretype);
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void setData(ProjectManageBean.ProjectManage data) {
        super.setData(data);

        // Only the first row shows the divider line; the else branch hides it again on recycled
        // holders.
        if (getLayoutPosition() == 0) {
            space_line.setVisibility(View.VISIBLE);
        } else {
            space_line.setVisibility(View.GONE);
        }

        tv_typename.setText(data.projTypeName);
    }


    @Override
    public void onInitializeView() {
        super.onInitializeView();

        space_line = findViewById(R.id.space_line);
        tv_typename = (TextView) findViewById(R.id.tv_typename);
    }

    @Override
    public void onItemViewClick(ProjectManageBean.ProjectManage data) {
        super.onItemViewClick(data);
        //选择项目分类
        listener.onClick(data.projTypeId, data.projTypeName);

    }
}
