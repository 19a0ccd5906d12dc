/*
 * Renders the plan items inside one project group and routes their clicks. convert fills each row
 * and stores tags: the item and its position on the delete button, and the item on the row itself.
 * onClick serves both views and reads those tags back. A delete tap passes the id as a string,
 * plus the position, to OnPlanDeleteListener. A tap elsewhere on the row opens
 * ProPlanAddMeActivity with the plan's fields, started for a result with request code 0.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.azinterface.OnPlanDeleteListener;
import com.renvovex.com.renvovex.bean.MainPlanBillBean;
import com.renvovex.com.renvovex.ui.ProPlanAddMeActivity;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.widgets.DateUtils;

import java.util.List;

public class MainPlanBilltemAdapter extends AZhuRecyclerBaseAdapter<MainPlanBillBean.MainPlanBill.MainPlanBillLists> implements View.OnClickListener {

    private OnPlanDeleteListener listener;

    public MainPlanBilltemAdapter(Activity activity, List<MainPlanBillBean.MainPlanBill.MainPlanBillLists> data, int layoutResId, OnPlanDeleteListener listener) {
        super(activity, data, layoutResId);
        this.listener = listener;
    }

    @Override
    public void convert(AZhuRecyclerViewHolder holder, MainPlanBillBean.MainPlanBill.MainPlanBillLists bean, int position) {
        // Only the first item shows the spacer: position 0 is visible, and positions 1 and later
        // are hidden.
        if (position == 0) {
            holder.setVisible(R.id.spave_view,true);
        }else{
            holder.setVisible(R.id.spave_view,false);
        }
        holder.setText(R.id.tv_title,bean.mtrlPlanName);
        holder.setText(R.id.tv_number,bean.mtrlPlanNo);
        holder.setText(R.id.tv_subProjName,bean.subProjName);
        holder.setText(R.id.tv_time, DateUtils.formatTimeToString(bean.planTime,"yyyy/MM/dd"));
        // Status 1 and 4 get coloured labels built with Html.fromHtml. Any other status sets no
        // text here, so the view keeps what it last showed.
        switch (bean.planStatus){
            case 1 :
                holder.setText(R.id.tv_state, Html.fromHtml("<font color='#37CB37'>"+"已保存"+"</font>")  );
                break;
            case 4 :
                holder.setText(R.id.tv_state,Html.fromHtml("<font color='#FF7373'>"+"已驳回"+"</font>"));
                break;
        }
        holder.setOnClickListener(R.id.tv_delete, this);
        // Drawable resource ids serve only as unique tag keys. onClick must read with the same
        // keys: app_logo for the item and default_ptr_rotate for the position.
        holder.setTag(R.id.tv_delete, R.drawable.app_logo, bean);
        holder.setTag(R.id.tv_delete, R.drawable.default_ptr_rotate, position);
        LinearLayout contentView = (LinearLayout) holder.getConvertView();
        contentView.setOnClickListener(this);
        // The row keeps its item under a third key, appring_bg, which is what the non-delete
        // branch of onClick reads.
        contentView.setTag(R.drawable.appring_bg, bean);
        // Widens the delete button's touch area by 100 on each side through the shared helper.
        CommonUtil.expandViewTouchDelegate(holder.get(R.id.tv_delete),100,100,100,100);
    }

    @Override
    public void onClick(View view) {
        // Any view other than the delete button is handled as a row, so every view given this
        // listener must carry the appring_bg tag.
        if (view.getId()==R.id.tv_delete) {
            MainPlanBillBean.MainPlanBill.MainPlanBillLists bean= (MainPlanBillBean.MainPlanBill.MainPlanBillLists) view.getTag(R.drawable.app_logo);
            // The position was stored as a boxed Integer tag; the cast unboxes it.
            int position= (int) view.getTag(R.drawable.default_ptr_rotate);
            listener.onDelete(bean.id+"",position);
        }else {
            MainPlanBillBean.MainPlanBill.MainPlanBillLists bean= (MainPlanBillBean.MainPlanBill.MainPlanBillLists) view.getTag(R.drawable.appring_bg);
            Intent intent=new Intent(mContext,ProPlanAddMeActivity.class);
            intent.putExtra("mtrlPlanName",bean.mtrlPlanName);
            intent.putExtra("planId",bean.id);
            intent.putExtra("projId",bean.projId);
            intent.putExtra("subProjName",bean.subProjName);
            intent.putExtra("subProjId",bean.subProjId);
            intent.putExtra("checkUserName",bean.checkUserName);
            // The result of the started screen comes back to the hosting activity's
            // onActivityResult with request code 0.
            mContext.startActivityForResult(intent,0);
        }
    }
}
