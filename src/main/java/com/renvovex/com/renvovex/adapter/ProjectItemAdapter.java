/*
 * Creates a ProjectItemHolder for every row of project items, whatever the view type. The Activity
 * given at construction is kept and passed to each holder.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.renvovex.com.renvovex.bean.ProjectItemBean;
import com.renvovex.com.renvovex.bean.ProjectItemHolder;

public class ProjectItemAdapter extends RecyclerAdapter<ProjectItemBean.ProjectItem> {

    private Activity context;

    public ProjectItemAdapter(Activity con) {
        super(con);
        this.context = con;
    }

    @Override
    public BaseViewHolder<ProjectItemBean.ProjectItem> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        return new ProjectItemHolder(context,parent);
    }
}
