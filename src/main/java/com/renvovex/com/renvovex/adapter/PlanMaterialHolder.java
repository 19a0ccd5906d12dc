/*
 * Binds one material plan entry to a list row and routes its two actions. setData fills the title,
 * number, date formatted as yyyy/MM/dd and a status label, hides space_line for the first row, and
 * stores the entry on the delete view as a tag. A tap on the row opens ProPlanAddMeActivity for
 * that plan through the hosting Activity. A tap on delete reads the entry back from the tag and
 * hands the plan id and row position to the listener.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.azinterface.OnPlanDeleteListener;
import com.renvovex.com.renvovex.bean.PlanDatasBean;
import com.renvovex.com.renvovex.ui.ProPlanAddMeActivity;
import com.renvovex.com.renvovex.widgets.DateUtils;

/**
 * 物料计划
 */

public class PlanMaterialHolder extends BaseViewHolder<PlanDatasBean.PlanDatas> implements View.OnClickListener {

    private View space_line;
    private TextView tv_title;
    private TextView tv_no;
    private TextView tv_time;
    private TextView tv_state;
    private TextView tv_delete;
    /**
     * Held as an Activity rather than a plain Context because the row click needs
     * startActivityForResult.
     */
    private Activity context;
    private OnPlanDeleteListener listener;

    public PlanMaterialHolder(Activity context, ViewGroup parent, OnPlanDeleteListener listener) {
        super(parent, R.layout.item_planmaterial);
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void setData(PlanDatasBean.PlanDatas planDatas) {
        super.setData(planDatas);

        // Position 0 hides space_line so the list starts without it; every later row shows it
        // again, which matters because rows are reused.
        if (getLayoutPosition() == 0) {
            space_line.setVisibility(View.GONE);
        } else {
            space_line.setVisibility(View.VISIBLE);
        }
        tv_title.setText(planDatas.mtrlPlanName);
        tv_no.setText(planDatas.mtrlPlanNo);
        tv_time.setText(DateUtils.formatTimeToString(planDatas.planTime, "yyyy/MM/dd"));
        //1：已保存 4：已驳回
        switch (planDatas.planStatus) {
            case 1:
                tv_state.setText(Html.fromHtml("状态: <font color='#666666'>" + "已保存" + "</font>"));
                break;
            case 4:
                tv_state.setText(Html.fromHtml("状态: <font color='#666666'>" + "已驳回" + "</font>"));
                break;
        }

        // The entry rides on the delete view under the app_logo key, and onClick must read it back
        // with that same key.
        tv_delete.setTag(R.drawable.app_logo, planDatas);
        tv_delete.setOnClickListener(this);
    }

    @Override
    public void onInitializeView() {
        super.onInitializeView();

        space_line = findViewById(R.id.space_line);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_no = (TextView) findViewById(R.id.tv_no);
        tv_time = (TextView) findViewById(R.id.tv_time);
        tv_state = (TextView) findViewById(R.id.tv_state);
        tv_delete = (TextView) findViewById(R.id.tv_delete);
    }

    @Override
    public void onItemViewClick(PlanDatasBean.PlanDatas planDatas) {
        super.onItemViewClick(planDatas);

        Intent intent = new Intent(context, ProPlanAddMeActivity.class);
        intent.putExtra("mtrlPlanName", planDatas.mtrlPlanName);
        intent.putExtra("type", 2);
        intent.putExtra("planId", planDatas.id);
        // Request code 0; the result is delivered to the hosting Activity's onActivityResult.
        context.startActivityForResult(intent, 0);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_delete) {
            PlanDatasBean.PlanDatas planDatas = (PlanDatasBean.PlanDatas) v.getTag(R.drawable.app_logo);
            // The id is turned into a String by concatenation, so an id of 57 is passed as "57".
            listener.onDelete(planDatas.id + "", getLayoutPosition());
        }
    }
}
