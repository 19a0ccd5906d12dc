/*
 * Binds schedule plans into rows, each with a circular progress indicator coloured by judgeType,
 * the plan name, the person in charge and a status label taken from schedStatus. Each row view
 * carries its plan as a keyed tag, and the adapter itself is the click listener. onClick reads
 * that tag back and starts SchedulePlanInnerActivity for a result with request code 2, passing the
 * project id set through setProjId.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.SchedulePlanBean;
import com.renvovex.com.renvovex.ui.SchedulePlanInnerActivity;

import java.util.List;

public class SchedulePlanAdapter extends AZhuRecyclerBaseAdapter<SchedulePlanBean.SchedulePlan.SchePlan> implements View.OnClickListener {

    /**
     * Stays 0 until setProjId is called; the Intent carries the value held at click time, not at
     * bind time.
     */
    private int projId;

 public SchedulePlanAdapter(Activity context, List<SchedulePlanBean.SchedulePlan.SchePlan>  list, int layoutId) {
        super(context,list, layoutId);
     }

    @Override
    public void convert(AZhuRecyclerViewHolder helper, final SchedulePlanBean.SchedulePlan.SchePlan  plan, int position) {
                // The top divider is hidden for the first row only.
                if(position==0)
                    helper.setVisible(R.id.space_line, false);
                else
                    helper.setVisible(R.id.space_line, true);
                // judgeType 1, 2 and 4 share one colour and 3 uses another; any other value sets
                // no colour, so the views keep whatever colour they already had.
                switch (plan.judgeType){
                    case 1:
                    case 2:
                        helper.setCircleProgressFgColor(R.id.circleProgressbar, Color.parseColor("#37cc37"));
                        helper.setTextColor(R.id.tv_progress, Color.parseColor("#37cc37"));
                        break;
                    case 3:
                        helper.setCircleProgressFgColor(R.id.circleProgressbar, Color.parseColor("#ff4859"));
                        helper.setTextColor(R.id.tv_progress, Color.parseColor("#ff4859"));
                        break;
                    case 4:
                        helper.setCircleProgressFgColor(R.id.circleProgressbar, Color.parseColor("#37cc37"));
                        helper.setTextColor(R.id.tv_progress, Color.parseColor("#37cc37"));
                        break;
                }
                // The progress is set directly and then animated to the same completePer, with
                // 2500 as the animation argument; the label is completePer followed by %.
                helper.setCircleProgress(R.id.circleProgressbar, plan.completePer);
                helper.setText(R.id.tv_progress, plan.completePer+"%");
                helper.setCircleProWithAnimation(R.id.circleProgressbar,  plan.completePer, 2500);
                helper.setText(R.id.tv_content1, plan.schedName);
                helper.setText(R.id.tv_content2, "负责人: " + plan.chargeUserName);
                // Only status 1 and status 3 set a label and colour; any other value leaves
                // tv_content3 unchanged.
                switch (plan.schedStatus){
                    case 1:
                        helper.setText(R.id.tv_content3,"执行中");
                        helper.setTextColor(R.id.tv_content3,Color.parseColor("#37cc37"));
                        break;
                    case 3:
                        helper.setText(R.id.tv_content3,"已中止");
                        helper.setTextColor(R.id.tv_content3,Color.parseColor("#666666"));
                        break;
                }
                // The cast requires the item layout's root view to be a LinearLayout.
                LinearLayout layout_item = (LinearLayout) helper.getConvertView();
                // A keyed setTag needs an application resource id, so a drawable id serves as the
                // key, and onClick must read the tag with that same id.
                layout_item.setTag(R.drawable.add_circle, plan);
                layout_item.setOnClickListener(this);
    }
    @Override
    public void onClick(View v) {
        // Only the default branch exists, so every view using this listener is treated as a plan
        // row.
        switch (v.getId()){
            default:
                SchedulePlanBean.SchedulePlan.SchePlan   planItem = (SchedulePlanBean.SchedulePlan.SchePlan  )v.getTag(R.drawable.add_circle);
                Intent intent=new Intent(mContext, SchedulePlanInnerActivity.class);
                intent.putExtra("projId",projId);
                intent.putExtra("schedName",planItem.schedName);
                intent.putExtra("scheId",planItem.scheId);
                intent.putExtra("planType",planItem.planType);
                intent.putExtra("schedStatus",planItem.schedStatus);
                mContext.startActivityForResult(intent,2);
                break;
        }
    }

    public void setProjId(int projId) {
        this.projId = projId;
    }
}
