/*
 * Lists labor teams with planned and actual attendance counts. A tap opens LaborTeamActivity for
 * that team. The adapter itself is the single click listener for every row and finds the tapped
 * team from a view tag written during binding.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.LaborScheBean;
import com.renvovex.com.renvovex.ui.LaborTeamActivity;

import java.util.List;

public class LaborAdapter3 extends AZhuRecyclerBaseAdapter<LaborScheBean.LaborSche.TeamList> implements View.OnClickListener{

    public LaborAdapter3(Activity context, List<LaborScheBean.LaborSche.TeamList> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    public void convert(final AZhuRecyclerViewHolder holder, LaborScheBean.LaborSche.TeamList mEntity, int position) {
        holder.setText(R.id.tv_content1,mEntity.teamName);
        // Counts are shown followed by the people unit character.
        holder.setText(R.id.tv_content2,mEntity.attendCount+"人");
        holder.setText(R.id.tv_content3,mEntity.acticeAttendCount+"人");
        LinearLayout view = (LinearLayout) holder.getConvertView();
        view.setOnClickListener(this);
        // R.drawable.accept_state_bg serves only as a unique resource-id key for setTag(int,
        // Object); onClick reads the tag back with the same key.
        view.setTag(R.drawable.accept_state_bg,mEntity);
    }


    @Override
    public void onClick(View v) {
        // Reads back the team stored by convert; the cast matches what convert put under this key.
        LaborScheBean.LaborSche.TeamList datas = (LaborScheBean.LaborSche.TeamList) v.getTag(R.drawable.accept_state_bg);
        Intent intent = new Intent(mContext, LaborTeamActivity.class);
        intent.putExtra("teamName", datas.teamName);
        intent.putExtra("teamId", datas.teamId);
        mContext.startActivity(intent);
    }
}
