/*
 * Shows each project department by projDeptName and, on a row tap, passes that department's name
 * and id to OnPlanDeleteListener.onDelete. convert tags the row view with its item under the key
 * R.drawable.default_icon, and onClick reads the item back from the tapped view.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.view.View;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.azinterface.OnPlanDeleteListener;
import com.renvovex.com.renvovex.bean.AppAllProjectBean;

import java.util.List;

public class AppDepartmentAdapter extends AZhuRecyclerBaseAdapter<AppAllProjectBean.AllProject>
        implements View.OnClickListener {
    private OnPlanDeleteListener listener;

    public AppDepartmentAdapter(Activity context, List<AppAllProjectBean.AllProject> mDatas, int layoutId,
                                OnPlanDeleteListener listener) {
        super(context, mDatas, layoutId);
        this.listener = listener;
    }

    @Override
    public void convert(AZhuRecyclerViewHolder holder, AppAllProjectBean.AllProject enty, int position) {
        holder.setText(R.id.tv_content, enty.projDeptName);

        View convertView = holder.getConvertView();
        convertView.setTag(R.drawable.default_icon, enty);
        convertView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        v.getId();
        AppAllProjectBean.AllProject enty = (AppAllProjectBean.AllProject) v.getTag(R.drawable.default_icon);
        listener.onDelete(enty.projDeptName, enty.id);
    }
}
