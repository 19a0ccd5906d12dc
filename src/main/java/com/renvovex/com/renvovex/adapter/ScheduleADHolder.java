/*
 * Binds one plan stage to a row: name, person in charge, planned period and worker count, a status
 * label and a progress bar. The judgement type picks both the label and one color shared by the
 * label and the bar. onInitializeView must store the views before setData uses them. A tap opens
 * the stage detail screen for a result with the project, plan and stage ids and the delete
 * permission.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.bean.ScheduleADBean;
import com.renvovex.com.renvovex.ui.ScheduleBDActivity;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.widgets.CBProgressBar;

public class ScheduleADHolder extends BaseViewHolder<ScheduleADBean.ScheduleAD> {
    private Activity context;
    private View space_line;
    private TextView tv_title;
    private TextView tv_content1;
    private TextView tv_content2;
    private TextView tv_state;
    private TextView tv_pro;
    private CBProgressBar ho_progress;
    public ScheduleADHolder(ViewGroup parent,Activity context) {
        super(parent, R.layout.item_adschedule);
        this.context=context;
    }

    @Override
    public void setData(ScheduleADBean.ScheduleAD bean) {
        super.setData(bean);
        // The first row hides its top separator and every other row shows it.
        if (getLayoutPosition() == 0) {
            space_line.setVisibility(View.GONE);
        }else {
            space_line.setVisibility(View.VISIBLE);
        }
        tv_title.setText(bean.stepName);
        tv_content1.setText(bean.chargeUserName);
        // Shown as "begin-end", two tab characters, then the count followed by 人.
        tv_content2.setText(bean.planBeginTime+"-"+bean.planEndTime+"\t\t"+bean.workerCount+"人");
        // 1 is labelled normal, 2 lagging and 3 seriously lagging, each with its own color on both
        // label and bar; any other value leaves the previous text and colors.
        switch (bean.judgeType){
            case 1:
                tv_state.setText("正常");
                tv_state.setTextColor(Color.parseColor("#37cc37"));
                ho_progress.setProgressColor(Color.parseColor("#37cc37"));
             break;
            case 2:
                tv_state.setText("滞后");
                tv_state.setTextColor(Color.parseColor("#f8b62a"));
                ho_progress.setProgressColor(Color.parseColor("#f8b62a"));
                break;
            case 3:
                tv_state.setText("严重滞后");
                tv_state.setTextColor(Color.parseColor("#f77260"));
                ho_progress.setProgressColor(Color.parseColor("#f77260"));
                break;
        }
        // The label gets the percentage text after CommonUtil.subZeroAndDot, while the bar gets
        // the value cast to int, which drops the fraction, so 45.8 fills to 45.
        tv_pro.setText(CommonUtil.subZeroAndDot(String.valueOf(bean.completePer))+"%");
        ho_progress.setProgress((int)bean.completePer);


    }
    @Override
    public void onInitializeView() {
        super.onInitializeView();
        space_line=findViewById(R.id.space_line);
        tv_title=(TextView) findViewById(R.id.tv_title);
        tv_content1=(TextView) findViewById(R.id.tv_content1);
        tv_content2=(TextView) findViewById(R.id.tv_content2);
        tv_state=(TextView) findViewById(R.id.tv_state);
        ho_progress=(CBProgressBar) findViewById(R.id.ho_progress);
        tv_pro=(TextView) findViewById(R.id.tv_pro);
    }

    @Override
    public void onItemViewClick(ScheduleADBean.ScheduleAD bean) {
        Intent intent=new Intent(context,ScheduleBDActivity.class);
        // The project id comes from AppContext, not from the row, so all rows use the current
        // project.
        intent.putExtra("projId", Integer.valueOf(AppContext.projId));
        intent.putExtra("planId", bean.planId);
        intent.putExtra("stepId", bean.stepId);
        intent.putExtra("stepName", bean.stepName);
        intent.putExtra("isDeletePower", bean.isPower);
        context.startActivityForResult(intent,0);
    }
}
