/*
 * Binds schedule plans into rows that show a plan type badge, name, owner, two percentage bars
 * with labels, plan dates and status, and opens ScheduleADActivity for the tapped plan. Each row's
 * root view carries its Schedule as a tag, and the single onClick reads it back, so one listener
 * serves all rows. Results return to the Fragment passed to the constructor, with request code 2.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.bean.ScheduleBean;
import com.renvovex.com.renvovex.ui.ScheduleADActivity;
import com.renvovex.com.renvovex.util.DeviceUtils;

import java.util.List;

public class ProScheduleAdapter extends AZhuRecyclerBaseAdapter<ScheduleBean.Schedule> implements View.OnClickListener {

    Fragment fragment;

    public ProScheduleAdapter(Activity activity, List<ScheduleBean.Schedule> items, int layoutid, Fragment fragment) {
        super(activity, items, layoutid);
        this.fragment=fragment;
    }

    @Override
    public void convert(AZhuRecyclerViewHolder holder, final ScheduleBean.Schedule schedule, int layoutPoi) {


            // The separator is hidden only on the first row and shown on all others, since a
            // recycled view may carry either state.
            if (layoutPoi == 0) {
                holder.setVisible(R.id.space_line,false);
            }else {
                holder.setVisible(R.id.space_line,true);
            }



        // Only types 1 and 2 set the badge; any other value keeps whatever a recycled view showed
        // before.
        switch (schedule.planType) {                                //计划类型，1主计划，2专项计划
            case 1:
                holder.setBackgroundColor(R.id.tv_title1, Color.parseColor("#37cc37"));
                holder.setText(R.id.tv_title1, "主");
                break;
            case 2:
                holder.setBackgroundColor(R.id.tv_title1, Color.parseColor("#FFA715"));
                holder.setText(R.id.tv_title1, "专");
                break;
        }
        holder.setText(R.id.tv_title2, schedule.schedName);
        holder.setText(R.id.tv_content1, schedule.chargeUserName);
        // The label shows the raw value before clamping, while the bar gets it capped at 100 and
        // truncated: 120.5 shows "120.5%" with a full bar, and 45.7 gives a bar value of 45. The
        // cap is written back into the bean.
        holder.setText(R.id.tv_pro2, schedule.completePer + "%");
        if (schedule.completePer>100.0){
            schedule.completePer=100.0;
        }
        holder.setCBProgress(R.id.ho_progress2, (int) schedule.completePer);

        holder.setText(R.id.tv_pro3, schedule.alreadyPer + "%");
        if (schedule.alreadyPer>100.0){
            schedule.alreadyPer=100.0;
        }
        holder.setCBProgress(R.id.ho_progress3, (int) schedule.alreadyPer);
        holder.setText(R.id.tv_content4, schedule.planBeginTime + "-" + schedule.planEndTime);
        holder.setText(R.id.tv_content5, schedule.planEditName);
        // Only the first bar is recolored by judgeType; this adapter never sets a color on the
        // second bar.
        switch (schedule.judgeType) {           //判定类型
            case 1:                             //正常
                holder.setImageResource(R.id.iv_state, R.mipmap.zhengchang);
                holder.setProgressColor(R.id.ho_progress2, Color.parseColor("#01D455"));
                break;
            case 2:                             //滞后
                holder.setImageResource(R.id.iv_state, R.mipmap.zhihou);
                holder.setProgressColor(R.id.ho_progress2, Color.parseColor("#F8B62A"));
                break;
            case 3:                             //严重
                holder.setImageResource(R.id.iv_state, R.mipmap.yanzhong);
                holder.setProgressColor(R.id.ho_progress2, Color.parseColor("#FF3051"));
                break;
        }
        // Only statuses 1 and 3 set the label; other values keep what a recycled row showed.
        switch (schedule.schedStatus) {                 //计划状态
            case 1:                                 //执行中
                holder.setText(R.id.tv_content4r, "执行中");
                holder.setTextColor(R.id.tv_content4r, Color.parseColor("#37cc37"));
                break;
            case 3:                                 //已中止
                holder.setText(R.id.tv_content4r, "已中止");
                holder.setTextColor(R.id.tv_content4r, Color.parseColor("#f77260"));
                break;
        }

        // The cast needs the root of the row layout to be a RelativeLayout.
        RelativeLayout convertView = (RelativeLayout) holder.getConvertView();

        convertView.setOnClickListener(this);
        // A resource id is used as the tag key, as View.setTag(int, Object) requires; onClick
        // reads the Schedule back with the same key.
        convertView.setTag(R.drawable.accept_state_bg, schedule);

        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) convertView.getLayoutParams();
        // Only the last row gets an 80dp bottom margin; every other row resets it to 0, since its
        // view may have been the last row before.
        if (layoutPoi == getItemCount() - 1) {
            params.bottomMargin = DeviceUtils.dip2Px(mContext, 80);
        } else {
            params.bottomMargin = 0;
        }

        convertView.setLayoutParams(params);
    }


    @Override
    public void onClick(View v) {
        v.getId();
        ScheduleBean.Schedule schedule = (ScheduleBean.Schedule) v.getTag(R.drawable.accept_state_bg);
        // Started from the fragment, so the result goes to that fragment's onActivityResult;
        // scheId is sent as a String and projId comes from AppContext.
        Intent intent = new Intent(fragment.getContext(), ScheduleADActivity.class);    //计划进度详情
        intent.putExtra("schedName", schedule.schedName);
        intent.putExtra("planId", String.valueOf(schedule.scheId));      //计划id
        intent.putExtra("projId", AppContext.projId);                              //项目id;
        fragment.startActivityForResult(intent, 2);
    }
}
