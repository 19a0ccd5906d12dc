/*
 * Shows BudgetBean.BudgetData rows, each with a title, a percentage label, a progress bar and an
 * abnormal count, and opens DepartBudgeActivity for the tapped row. convert stores each row's item
 * on its view under one tag key and registers the adapter itself as click listener. onClick then
 * reads the item back from that same key and passes its subProjId and subProjName as extras.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.Html;
import android.view.View;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.BudgetBean;
import com.renvovex.com.renvovex.ui.DepartBudgeActivity;

import java.util.List;

public class BudgeAdapter extends AZhuRecyclerBaseAdapter<BudgetBean.BudgetData> implements View.OnClickListener{

    public BudgeAdapter(Activity context, List<BudgetBean.BudgetData> data, int layoutId) {
        super(context, data, layoutId);
    }


    @Override
    public void convert(AZhuRecyclerViewHolder holder, BudgetBean.BudgetData item, int position) {
        // The separator is hidden only above the first row; the else branch is needed because a
        // recycled view may arrive with it hidden.
        if (position==0) {
            holder.setVisible(R.id.space_line,false);
        }else {
            holder.setVisible(R.id.space_line,true);
        }
        holder.setProgressColor(R.id.ho_progress, Color.parseColor("#86bf86"));
        holder.setProgressMax(R.id.ho_progress,100);
        // intValue truncates, so a value of 45.8 draws the bar at 45 of 100 while the label still
        // reads 45.8%.
        Double aDouble = new Double(item.directMoneyPer);

        holder.setCBProgress(R.id.ho_progress,aDouble.intValue());
        holder.setText(R.id.tv_title,item.subProjName);
        holder.setText(R.id.tv_state,item.directMoneyPer+"%");
        holder.setText(R.id.tv_unusual,Html.fromHtml("异常: <font color='#666666'>"+item.totalSubUnusual+"</font>"));
        View convertView = holder.getConvertView();
        convertView.setTag(R.drawable.planbill,item);
        convertView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            default:
                // The drawable resource ID serves only as a unique tag key; it must match the key
                // used in convert, or the tag comes back null.
                BudgetBean.BudgetData budgetData = (BudgetBean.BudgetData) v.getTag(R.drawable.planbill);
                Intent intent = new Intent(mContext, DepartBudgeActivity.class);
                intent.putExtra("subProjId",budgetData.subProjId);
                intent.putExtra("subProjName",budgetData.subProjName);
                mContext.startActivity(intent);
                break;
        }
    }
}
