/*
 * Binds the steps of one schedule plan into rows and opens EditPlanItemActivity with editType 3
 * when a row is tapped. The project id and plan status are fixed at construction and sent with
 * every step. Each row carries its step as a keyed tag, which onClick reads back before starting
 * the editor for a result with request code 1.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.SchedulePlanInnerBean;
import com.renvovex.com.renvovex.ui.EditPlanItemActivity;

import java.util.List;

public class SchedulePlanInnerAdapter extends AZhuRecyclerBaseAdapter<SchedulePlanInnerBean.SchedulePlanInner.ScheSteps> implements View.OnClickListener {

    private int projId;
    private int schedStatus;

    public SchedulePlanInnerAdapter(Activity context, List<SchedulePlanInnerBean.SchedulePlanInner.ScheSteps>  list, int layoutId , int projId,int schedStatus) {
        super(context,list, layoutId);
        this.projId=projId;
        this.schedStatus=schedStatus;
    }

    @Override
    public void convert(AZhuRecyclerViewHolder helper, final SchedulePlanInnerBean.SchedulePlanInner.ScheSteps  steps, int position) {
        helper.setText(R.id.tv_content1, steps.stepName);
        // planDays and workerCount are numbers, so they are turned into strings with
        // String.valueOf before display.
        helper.setText(R.id.tv_content2, String.valueOf(steps.planDays));
        helper.setText(R.id.tv_content3, String.valueOf(steps.workerCount));
        helper.setText(R.id.tv_content4, steps.planBeginTime);

        // The cast requires the item layout's root view to be a RelativeLayout; the step is stored
        // under a drawable id that is used only as a tag key.
        RelativeLayout layout_item = (RelativeLayout) helper.getConvertView();
        layout_item.setOnClickListener(this);
        layout_item.setTag(R.drawable.accept_state_bg, steps);
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            default:
                SchedulePlanInnerBean.SchedulePlanInner.ScheSteps   planItem = (SchedulePlanInnerBean.SchedulePlanInner.ScheSteps  )v.getTag(R.drawable.accept_state_bg);
                Intent intent=new Intent(mContext, EditPlanItemActivity.class);
                // Besides the step's own fields, the editor receives the constructor's projId and
                // schedStatus, so every step sends the same two values.
                intent.putExtra("editType",3);
                intent.putExtra("stepId",planItem.stepId);
                intent.putExtra("stepName",planItem.stepName);
                intent.putExtra("projId",projId);
                intent.putExtra("planBeginTime",planItem.planBeginTime);
                intent.putExtra("planEndTime",planItem.planEndTime);
                intent.putExtra("workerCount",planItem.workerCount);
                intent.putExtra("chargeUserNo",planItem.chargeUserNo);
                intent.putExtra("chargeUserName",planItem.chargeUserName);
                intent.putExtra("schedStatus",schedStatus);
                mContext.startActivityForResult(intent,1);
                break;
        }
    }
}
