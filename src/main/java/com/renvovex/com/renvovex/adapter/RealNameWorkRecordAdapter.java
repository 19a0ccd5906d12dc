/*
 * Fills each team row with the team name and its last operation, shown as time and operator, or
 * "无记录" when neither is present.
 */
package com.renvovex.com.renvovex.adapter;

import android.text.TextUtils;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.ProjectTeam2Bean;
import com.chad.library.adapter.base.BaseQuickAdapter;

public   class RealNameWorkRecordAdapter extends BaseQuickAdapter<ProjectTeam2Bean, com.chad.library.adapter.base.BaseViewHolder> {


    public RealNameWorkRecordAdapter(){
        super(R.layout.item_real_name_work_record);
    }
    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder holder, ProjectTeam2Bean bean) {
        holder.setText(R.id.teamName, bean.getTeamName());
        // The placeholder appears only when both the operator and the time are empty. Otherwise
        // they are joined time first with two spaces, so a time T and a user U read "T  U".
        if (TextUtils.isEmpty(bean.getOprUserName()) && TextUtils.isEmpty(bean.getOprTimeStr())) {
            holder.setText(R.id.opr,"无记录");
        }else {
            holder.setText(R.id.opr, bean.getOprTimeStr() + "  " + bean.getOprUserName());
        }

    }

}
