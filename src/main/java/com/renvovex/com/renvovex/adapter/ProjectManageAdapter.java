/*
 * Adapter for project entries in which every view holder is a ProjectManageHolder built from the
 * host activity and the parent. Binding is left to that holder and to the base RecyclerAdapter.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.renvovex.com.renvovex.bean.ProjectManageBean;

public class ProjectManageAdapter extends RecyclerAdapter<ProjectManageBean.ProjectManage> {

    private Activity context;

    public ProjectManageAdapter(Activity context) {
        super(context);
        this.context = context;
    }

    @Override
    public BaseViewHolder<ProjectManageBean.ProjectManage> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        return new ProjectManageHolder(context, parent);
    }
}
