/*
 * Fills the nested checklist rows inside an acceptance-plan group and opens the acceptance bill
 * screen when a row is tapped. convert binds each checklist's text and stores the checklist on the
 * row view as a tag. onClick reads that tag back and starts AcceptBillActivity with the plan's
 * identifiers. The adapter is its own click listener for every row.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.MainWaitForAcceptBean;
import com.renvovex.com.renvovex.ui.AcceptBillActivity;
import com.renvovex.com.renvovex.widgets.DateUtils;

import java.util.List;

public class MainWaitForAcceptItemAdapter extends AZhuRecyclerBaseAdapter<MainWaitForAcceptBean.MainWaitForAccept.MtrlCheckLists> implements View.OnClickListener {


    public MainWaitForAcceptItemAdapter(Activity activity, List<MainWaitForAcceptBean.MainWaitForAccept.MtrlCheckLists> data, int layoutResId) {
        super(activity,data,layoutResId);
    }

    @Override
    public void convert(AZhuRecyclerViewHolder holder, MainWaitForAcceptBean.MainWaitForAccept.MtrlCheckLists item, int pos) {

        // The spacer is shown only above the first row, so for example with three rows only
        // position 0 shows it.
        if (pos == 0){
            holder.setVisible(R.id.spave_view,true);
        }else {
            holder.setVisible(R.id.spave_view,false);
        }
        holder.setText(R.id.tv_title,item.mtrlPlanName);
        holder.setText(R.id.tv_name1,item.planUserName);
        holder.setText(R.id.tv_name2,item.prchUserName);
        holder.setText(R.id.tv_number,item.mtrlPlanNo);
        holder.setText(R.id.count1,"未点收 "+item.count1);
        holder.setText(R.id.count2,"待确认 "+item.count2);
        holder.setText(R.id.count3,"已确认 "+item.count3);
        // A planAppearTime of 0 means no time, and "无" is shown instead of a formatted date.
        if(item.planAppearTime!=0) {
            holder.setText(R.id.tv_time,DateUtils.formatTimeToString(item.planAppearTime,"yyyy/MM/dd"));
        }else {
            holder.setText(R.id.tv_time,"无");
        }

        // The cast requires the item layout's root view to be a LinearLayout; any other root
        // throws ClassCastException.
        LinearLayout ll_content = (LinearLayout) holder.getConvertView();
        ll_content.setOnClickListener(this);
        // The keyed setTag needs an app resource id as its key, so a drawable id is used as the
        // key, and onClick must read with the same id.
        ll_content.setTag(R.drawable.appring_bg,item);

    }

    @Override
    public void onClick(View v) {
        // Reads back the checklist stored under the same key in convert.
        MainWaitForAcceptBean.MainWaitForAccept.MtrlCheckLists item = (MainWaitForAcceptBean.MainWaitForAccept.MtrlCheckLists) v.getTag(R.drawable.appring_bg);


        Intent intent = new Intent(mContext, AcceptBillActivity.class);
        intent.putExtra("title",item.mtrlPlanName);
        // planId is sent as a String, so the receiver must read mtrlPlanId as a string extra.
        intent.putExtra("mtrlPlanId",String.valueOf(item.planId));
        intent.putExtra("jumpType",2);//从待处理 跳转过来
        intent.putExtra("projId",item.projId);
        mContext.startActivityForResult(intent,0);
    }
}
