/*
 * Binds one plan-step row in a nested schedule list. The separator is shown on every row except
 * the first. The row shows the step name, the planned time span with the worker count, and a
 * status label chosen from judgeType, whose colour is applied to both the label and the progress
 * bar. It then shows the completion percentage and makes the whole row open ScheduleBDActivity for
 * a result. The project id comes from the constructor rather than from each item, so all rows of
 * one list carry the same projId in their click intent.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.MainScheduleAdBean;
import com.renvovex.com.renvovex.ui.ScheduleBDActivity;
import com.renvovex.com.renvovex.util.CommonUtil;

import java.util.List;

/**
 * desc   : 主界面计划item2适配器
 */
public class MainScheduleAdItem2Adapter extends AZhuRecyclerBaseAdapter<MainScheduleAdBean.MainScheduleAd.MainScheduleAd2.MainScheduleAd3> {
    /**
     * Fixed for the adapter's lifetime and shared by every row; it is sent as the "projId" extra
     * on click.
     */
    private int projId;

    public MainScheduleAdItem2Adapter(Activity context, List<MainScheduleAdBean.MainScheduleAd.MainScheduleAd2.MainScheduleAd3> list, int layoutId, int projId) {
        super(context, list, layoutId);
        this.projId = projId;
    }

    @Override
    public void convert(AZhuRecyclerViewHolder holder, final MainScheduleAdBean.MainScheduleAd.MainScheduleAd2.MainScheduleAd3 item, int position) {
        // Both branches set visibility because row views are recycled; a row reused at position 0
        // must hide a line it showed before.
        if (position == 0){
            holder.setVisible(R.id.space_line,false);
        }else {
            holder.setVisible(R.id.space_line,true);
        }

        holder.setText(R.id.tv_content1, item.stepName);
        // Builds the second line from its fields, e.g. begin "A", end "B" and workerCount 5 give
        // "A-B", two tab characters, then "5人".
        holder.setText(R.id.tv_content2, item.planBeginTime + "-" + item.planEndTime + "\t\t" + item.workerCount + "人");

        // judgeType 1, 2 and 3 map to "正常", "滞后" and "严重滞后", each with its own colour. Any other
        // value sets nothing, so a recycled row keeps the previous item's label and colours.
        switch (item.judgeType) {
            case 1:
                holder.setText(R.id.tv_state, "正常");
                holder.setTextColor(R.id.tv_state, Color.parseColor("#37cc37"));
                holder.setProgressColor(R.id.ho_progress, Color.parseColor("#37cc37"));
                break;
            case 2:
                holder.setText(R.id.tv_state, "滞后");
                holder.setTextColor(R.id.tv_state, Color.parseColor("#f8b62a"));
                holder.setProgressColor(R.id.ho_progress, Color.parseColor("#f8b62a"));
                break;
            case 3:
                holder.setText(R.id.tv_state, "严重滞后");
                holder.setTextColor(R.id.tv_state, Color.parseColor("#f77260"));
                holder.setProgressColor(R.id.ho_progress, Color.parseColor("#f77260"));
                break;

        }
        // The percent text goes through CommonUtil.subZeroAndDot, but the progress bar gets an int
        // cast that truncates, e.g. 45.8 becomes 45.
        holder.setText(R.id.tv_pro, CommonUtil.subZeroAndDot(String.valueOf(item.completePer)) + "%");
        holder.setCBProgress(R.id.ho_progress, (int) item.completePer);
        // The cast requires the item layout's root view to be a LinearLayout; any other root
        // throws ClassCastException when the row is bound.
        LinearLayout ll = ((LinearLayout) holder.getConvertView());
        ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ScheduleBDActivity.class);
                intent.putExtra("projId", projId);
                intent.putExtra("planId", item.schePlanId);
                intent.putExtra("stepId", item.stepId);
                intent.putExtra("stepName", item.stepName);
                intent.putExtra("isDeletePower", item.isDeletePower);
                // Request code 0 is returned to the hosting activity's onActivityResult, which is
                // where a refresh after changes on the detail screen would be handled.
                mContext.startActivityForResult(intent, 0);
            }
        });
    }


}
