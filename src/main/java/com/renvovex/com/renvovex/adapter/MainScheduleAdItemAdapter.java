/*
 * Binds one plan card in the main-screen schedule list. A spacer is shown above the first card
 * only. A short badge takes its text and colour from planType, followed by the plan name. The
 * card's step list is filled through the holder with schePlanSteps and the plan's own projId.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.graphics.Color;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.MainScheduleAdBean;

import java.util.List;

/**
 * desc   : 主界面项目计划适配器
 */
public class MainScheduleAdItemAdapter extends AZhuRecyclerBaseAdapter<MainScheduleAdBean.MainScheduleAd.MainScheduleAd2> {


    public MainScheduleAdItemAdapter(Activity context, List<MainScheduleAdBean.MainScheduleAd.MainScheduleAd2> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void convert(AZhuRecyclerViewHolder holder, MainScheduleAdBean.MainScheduleAd.MainScheduleAd2 item, int position) {
        // Set explicitly in both branches because recycled cards would otherwise keep the spacer
        // state of their previous position.
        if (position == 0){
            holder.setVisible(R.id.spave_view,true);
        }else {
            holder.setVisible(R.id.spave_view,false);
        }
        // planType 1 gives the badge "主", 2 gives "专"; any other value leaves the badge text and
        // colour from the view's earlier binding.
        switch (item.planType) {
            case 1:
                holder.setBackgroundColor(R.id.tv_title1, Color.parseColor("#37cc37"));
                holder.setText(R.id.tv_title1, "主");
                break;
            case 2:
                holder.setBackgroundColor(R.id.tv_title1, Color.parseColor("#FFA715"));
                holder.setText(R.id.tv_title1, "专");
                break;
        }
        holder.setText(R.id.tv_title2, item.schedName);
        // The nested list receives this plan's steps and projId, so each step row can later launch
        // its detail screen with the right project.
        holder.setMainScheRecyclerView(mContext, R.id.recycler_view, item.schePlanSteps, item.projId);
    }


}
