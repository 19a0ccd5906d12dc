/*
 * Binds each LaborTime entry of a team member to a row, showing its time text followed by a
 * semicolon, with the text color chosen by the entry's status code, in the same way as the
 * statistics-side adapter.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.graphics.Color;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.LaborTeamBean;

import java.util.List;

public class LaborRecyclerViewAdapter2 extends AZhuRecyclerBaseAdapter<LaborTeamBean.LaborTeam.UserList.LaborTime>{
    public LaborRecyclerViewAdapter2(Activity context, List<LaborTeamBean.LaborTeam.UserList.LaborTime> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    public void convert(AZhuRecyclerViewHolder holder, LaborTeamBean.LaborTeam.UserList.LaborTime records, int position) {
        //position 为list的集合下标
        holder.setText(R.id.tv_time,records.attendTimeStr+";");
        //颜色#666666,绿色37CC37
        switch (records.status){
            // Only status 1 (gray) and status 2 (green) set a color; other values leave the reused
            // row's previous text color in place.
            case 1:
                holder.setTextColor(R.id.tv_time, Color.parseColor("#666666"));
                break;
            case 2:
                holder.setTextColor(R.id.tv_time, Color.parseColor("#37cc37"));
                break;
        }
    }


}
