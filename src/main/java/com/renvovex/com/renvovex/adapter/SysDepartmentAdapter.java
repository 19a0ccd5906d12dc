/*
 * Lists sub-projects by name and cntrMoney amount. A separator is drawn above every row except the
 * first.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.SubProjects;
import com.renvovex.com.renvovex.util.CommonUtil;

import java.util.List;

public class SysDepartmentAdapter extends AZhuRecyclerBaseAdapter<SubProjects> {
    public SysDepartmentAdapter(Activity mContext, List<SubProjects> mDatas, int layoutID) {
        super(mContext, mDatas, layoutID);
    }

    @Override
    public void convert(AZhuRecyclerViewHolder holder, SubProjects subProjects, int position) {
        // Both branches run on every bind, so a recycled holder that moves to or from position 0
        // always gets the correct separator state.
        if (position==0)
            holder.setVisible(R.id.space_line,false);
        else
            holder.setVisible(R.id.space_line,true);
        holder.setText(R.id.tv_department,subProjects.subProjName);
        // The amount goes through CommonUtil.subZeroAndDot and then gets the 元 suffix.
        holder.setText(R.id.tv_money, CommonUtil.subZeroAndDot(subProjects.cntrMoney)+"元");
    }
}
