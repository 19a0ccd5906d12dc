/*
 * Lists sub-projects by name and a ¥-prefixed cntrMoney amount, and reports taps on each row's
 * modify button to OnSysDMModifyListener. convert stores the item and its position on the button
 * under two tag keys. onClick reads both back and passes the item, index, name and amount to
 * onModify.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.view.View;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.azinterface.OnMaterialClickListener;
import com.renvovex.com.renvovex.azinterface.OnSysDMModifyListener;
import com.renvovex.com.renvovex.bean.SubProjectBean;

import java.util.List;

/**
 * description: 部门管理
 */
public class SysDepartmentAdapter2 extends AZhuRecyclerBaseAdapter<SubProjectBean.SubProject> implements View.OnClickListener {
    private OnSysDMModifyListener listener;
    private OnMaterialClickListener listener2;
    private int sysFlag;

    public SysDepartmentAdapter2(Activity mContext, List<SubProjectBean.SubProject> mDatas, int layoutID, OnSysDMModifyListener listener, OnMaterialClickListener listener2, int sysFlag) {
        super(mContext, mDatas, layoutID);
        this.listener = listener;
        this.listener2 = listener2;
        this.sysFlag = sysFlag;
    }

    @Override
    public void convert(AZhuRecyclerViewHolder holder, SubProjectBean.SubProject subProjects, int position) {
        // Both branches run on every bind, so a recycled holder that moves to or from the first
        // position gets its delete control reset.
        if (position == 0)
            holder.setInVisible(R.id.tv_delete, false);
        else
            holder.setInVisible(R.id.tv_delete, true);
        holder.setText(R.id.tv_department, subProjects.subProjName);
        // The amount is joined as it stands, with no formatting, unlike SysDepartmentAdapter.
        holder.setText(R.id.tv_money, "¥" + subProjects.cntrMoney);
        holder.setOnClickListener(R.id.tv_modify, this);
        // The same view holds two tags under different resource-id keys, and onClick needs both.
        holder.setTag(R.id.tv_modify, R.drawable.planbill, subProjects);
        holder.setTag(R.id.tv_modify, R.drawable.search_corner_bg, position);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_modify:
                // tv_modify is the only id handled, so clicks from other views do nothing. The
                // name and amount are read from the tagged object at click time, so changes made
                // to it after binding are picked up.
                int index = (int) view.getTag(R.drawable.search_corner_bg);
                SubProjectBean.SubProject project = (SubProjectBean.SubProject) view.getTag(R.drawable.planbill);
                listener.onModify(project, index, project.subProjName, project.cntrMoney);
                break;
        }
    }
}
