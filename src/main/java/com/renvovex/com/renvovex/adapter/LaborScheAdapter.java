/*
 * Lists labor teams, each with its name, attended workdays and a percentage bar, and opens the
 * team's detail screen when a row is tapped. convert stores the row's bean as a keyed tag on the
 * row view and registers the adapter itself as the row's click listener. onClick reads that tag
 * back to put the team id and name into the intent, so both places must use the same tag key.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.LaborStructrueBean;
import com.renvovex.com.renvovex.ui.LaborTeamActivity;

import java.util.List;

public class LaborScheAdapter extends AZhuRecyclerBaseAdapter<LaborStructrueBean.LaborStructrue> implements View.OnClickListener {

    public LaborScheAdapter(Activity context, List<LaborStructrueBean.LaborStructrue> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    public void convert(AZhuRecyclerViewHolder holder, LaborStructrueBean.LaborStructrue structrue, int position) {


        holder.setText(R.id.tv_content1,structrue.teamName);
        holder.setText(R.id.tv_content2,structrue.activeAttengCount+"工日");
        holder.setProgressColor(R.id.ho_progress, Color.parseColor("#6E9ECF"));
        // With the maximum fixed at 100, percentage is read as a value from 0 to 100; for example
        // 25 fills a quarter of the bar.
        holder.setProgressMax(R.id.ho_progress, 100);
        holder.setCBProgress(R.id.ho_progress,structrue.percentage);
        holder.setText(R.id.tv_pro,"占总出勤: "+structrue.percentage+"%");


        // The row's root view must be a LinearLayout, or this cast throws.
        LinearLayout line = (LinearLayout) holder.getConvertView();
        line.setOnClickListener(this);
        line.setTag(R.drawable.accept_state_bg,structrue);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){

        }
        // The drawable id serves only as a tag key here and pairs with the setTag call in convert.
        LaborStructrueBean.LaborStructrue structrue = (LaborStructrueBean.LaborStructrue)v.getTag(R.drawable.accept_state_bg);
        Intent intent = new Intent(mContext, LaborTeamActivity.class);
        intent.putExtra("teamId",structrue.teamId);
        intent.putExtra("teamName",structrue.teamName);
        mContext.startActivity(intent);
    }
}
