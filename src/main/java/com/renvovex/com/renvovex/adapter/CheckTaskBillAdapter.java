/*
 * Lists the accept entries of a check task bill: an entry with a tipsFlag is a summary line and
 * any other entry is a material row. Each row view is tagged with its item and shares the adapter
 * as click listener. onClick reads the item back and, depending on isCheckAlready, opens
 * NewCheckAcceptActivity either with editType 2 and a result request or with detail set to true.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.CheckTaskBillBean;
import com.renvovex.com.renvovex.ui.NewCheckAcceptActivity;
import com.renvovex.com.renvovex.util.CommonUtil;

import java.util.List;

public class CheckTaskBillAdapter extends AZhuRecyclerBaseAdapter<CheckTaskBillBean.TaskBill.Accept> implements View.OnClickListener{
    /**
     * Kept as an Activity so that onClick can call startActivityForResult.
     */
    private Activity context;

    public CheckTaskBillAdapter(Activity context, List<CheckTaskBillBean.TaskBill.Accept> data, int layoutId) {
        super(context, data, layoutId);
        this.context = context;
    }

    @Override
    public void convert(AZhuRecyclerViewHolder holder, CheckTaskBillBean.TaskBill.Accept item, int position) {
        if (!TextUtils.isEmpty(item.tipsFlag)){
            // tipsFlag 0, 1 and 2 each pick a label prefix and a color, followed by count. Any
            // other non-empty flag skips the switch but still shows tv_tips, which then keeps its
            // text from an earlier bind.
            switch (item.tipsFlag){
                case "0" :
                    holder.setText(R.id.tv_tips,"未点收 "+item.count);
                    holder.setTextColor(R.id.tv_tips,Color.parseColor("#37CB37"));
                    break;
                case "1" :
                    holder.setText(R.id.tv_tips,"已确认 "+item.count);
                    holder.setTextColor(R.id.tv_tips,Color.parseColor("#656565"));
                    break;
                case "2" :
                    holder.setText(R.id.tv_tips,"待确认 "+item.count);
                    holder.setTextColor(R.id.tv_tips,Color.parseColor("#ff8839"));
                    break;
            }
            holder.setVisible(R.id.tv_tips,true);
            holder.setVisible(R.id.rl_content,false);
        }else {
            holder.setVisible(R.id.tv_tips,false);
            holder.setVisible(R.id.rl_content,true);
            holder.setText(R.id.tv_mtrlName,item.mtrlName);
            holder.setText(R.id.tv_specBrand,item.specBrand);
            holder.setText(R.id.tv_unit,item.unit);
            // The planned count is drawn in #f77260 when checkQpyExcpId is set and in #333333
            // otherwise.
            if (TextUtils.isEmpty(item.checkQpyExcpId)) {
                holder.setTextColor(R.id.tv_planCount, Color.parseColor("#333333"));
            } else {
                holder.setTextColor(R.id.tv_planCount, Color.parseColor("#f77260"));
            }
            if (TextUtils.isEmpty(item.checkQpyExcpId)) {
                holder.setTextColor(R.id.tv_planCount, Color.parseColor("#333333"));
            } else {
                holder.setTextColor(R.id.tv_planCount, Color.parseColor("#f77260"));
            }
            holder.setText(R.id.tv_planCount, CommonUtil.subZeroAndDot(item.checkCount));
            // pre is first reset to hidden so a recycled row cannot keep it, then shown only when
            // attachCount is above 0.
            holder.setVisible(R.id.pre,false);
            if (item.attachCount>0){
                holder.setVisible(R.id.pre,true);
            }
        }
        RelativeLayout convertView = (RelativeLayout) holder.getConvertView();
        convertView.setOnClickListener(this);
        convertView.setTag(R.drawable.emma,item);
    }

    @Override
    public void onClick(View v) {
        // Only a default branch exists, so every tap on a tagged row takes it.
        switch (v.getId()){
            default:
                CheckTaskBillBean.TaskBill.Accept accept = (CheckTaskBillBean.TaskBill.Accept) v.getTag(R.drawable.emma);
                Intent intent;
                // isCheckAlready 1 or 3 opens the editor with request code 1, so the hosting
                // activity's onActivityResult gets the outcome. Value 2 opens the same screen with
                // detail true and expects no result, and any other value does nothing.
                switch (accept.isCheckAlready){
                    case 1:
                    case 3:
                        intent = new Intent(context, NewCheckAcceptActivity.class);
                        intent.putExtra("mtrlPlanDetailId",accept.mtrlPlanDetailId);
                        intent.putExtra("checkCount",accept.checkCount);
                        intent.putExtra("editType",2);
                        intent.putExtra("detail",false);
                        context.startActivityForResult(intent,1);
                        break;
                    case 2:
                        intent = new Intent(context, NewCheckAcceptActivity.class);
                        intent.putExtra("mtrlPlanDetailId",accept.mtrlPlanDetailId);
                        intent.putExtra("detail",true);
                        context.startActivity(intent);
                        break;
                }
                break;
        }
    }
}
