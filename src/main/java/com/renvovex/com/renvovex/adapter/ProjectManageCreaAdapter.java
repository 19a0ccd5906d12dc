/*
 * Adapter for choosing a project type. Each holder is a ProjectManageCreaHolder given the activity
 * and the selection listener, so a tapped row reports its type id and name to that listener. The
 * view type is ignored, and every row gets the same kind of holder.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.renvovex.com.renvovex.azinterface.OnProjectChoListener;
import com.renvovex.com.renvovex.bean.ProjectManageBean;

public class ProjectManageCreaAdapter extends RecyclerAdapter<ProjectManageBean.ProjectManage> {

    private OnProjectChoListener listener;
    private Activity context;

    public ProjectManageCreaAdapter(Activity context, OnProjectChoListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }

    @Override
    public BaseViewHolder<ProjectManageBean.ProjectManage> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        return new ProjectManageCreaHolder(context, parent, listener);
    }
}
