/*
 * Fills the nested contract rows and sends each tap either to an edit screen or to the delete
 * listener. convert binds the contract's text, status and icon, tags the row with the contract,
 * and tags the delete button with both the contract and its position. onClick tells the two
 * targets apart by view id. A row tap opens the settlement or the purchase contract editor
 * depending on isSettle, and a delete tap calls listener.onDelete.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.azinterface.OnPlanDeleteListener;
import com.renvovex.com.renvovex.bean.MainWaitForPurConBean;
import com.renvovex.com.renvovex.ui.EditPurContractActivity;
import com.renvovex.com.renvovex.ui.EditSettlementContractActivity;
import com.renvovex.com.renvovex.util.CommonUtil;

import java.util.List;

public class MainWaitForPurConItemAdapter extends AZhuRecyclerBaseAdapter<MainWaitForPurConBean.MainWaitForPurCon.MainWaitForPur> implements View.OnClickListener {

    private OnPlanDeleteListener listener;
    private boolean isSettle;

    public MainWaitForPurConItemAdapter(Activity activity, List<MainWaitForPurConBean.MainWaitForPurCon.MainWaitForPur> data, int layoutResId, OnPlanDeleteListener listener, boolean isSettle) {
        super(activity,data,layoutResId);
        this.listener = listener;
        this.isSettle = isSettle;
    }

    @Override
    public void convert(AZhuRecyclerViewHolder holder, MainWaitForPurConBean.MainWaitForPurCon.MainWaitForPur item,int pos) {
        // Only the first row shows the top spacer.
        if (pos == 0){
            holder.setVisible(R.id.spave_view,true);
        }else {
            holder.setVisible(R.id.spave_view,false);
        }
        // isSettle picks the icon here and the editor screen in onClick.
        if (isSettle){
            holder.setImageResource(R.id.iv_icon,R.mipmap.img_settle);
        }else {
            holder.setImageResource(R.id.iv_icon,R.mipmap.img_pur_task);
        }
        holder.setText(R.id.tv_title,item.cntrName);
        //提交人
        holder.setText(R.id.tv_content1,item.userName);
        holder.setText(R.id.tv_content2,item.cntrChargeUserName);
        holder.setText(R.id.tv_content3,item.cntrNo);
        holder.setText(R.id.tv_content4,item.subProjName);
        // Only statuses 1 (saved, green) and 4 (rejected, red) set the state text; any other value
        // leaves tv_state unchanged.
        switch (item.cntrStatus){
            case 1:
                holder.setText(R.id.tv_state,Html.fromHtml("<font color='#37CB37'>"+"已保存"+"</font>"));
                break;
            case 4:
                holder.setText(R.id.tv_state,Html.fromHtml("<font color='#FF7373'>"+"已驳回"+"</font>"));
                break;
        }
        LinearLayout ll_content = (LinearLayout) holder.getConvertView();
        ll_content.setOnClickListener(this);
        // The row and the delete button use different tag keys, and onClick must read with the
        // matching key.
        ll_content.setTag(R.drawable.weather_bg,item);

        holder.setOnClickListener(R.id.tv_delete,this);
        // Two tags on the delete button: the contract under one key and its bind-time position
        // under another.
        holder.setTag(R.id.tv_delete,R.drawable.radius_9cd3af,item);
        holder.setTag(R.id.tv_delete,R.drawable.tenders_icon,pos);
        // Enlarges the delete button's touch area by 100 on each side so it is easier to hit.
        CommonUtil.expandViewTouchDelegate(holder.get(R.id.tv_delete), 100, 100, 100, 100);

    }

    @Override
    public void onClick(View v) {
        // The delete button has its own id, while taps on the row's root view fall through to the
        // edit branch.
        if(v.getId()!=R.id.tv_delete) {

            MainWaitForPurConBean.MainWaitForPurCon.MainWaitForPur item = (MainWaitForPurConBean.MainWaitForPurCon.MainWaitForPur) v.getTag(R.drawable.weather_bg);
            Intent intent;
            if(isSettle) {
                intent= new Intent(mContext,EditSettlementContractActivity.class);
            }else {
                intent = new Intent(mContext,EditPurContractActivity.class);
            }
            intent.putExtra("cntrId",item.cntrId);
            intent.putExtra("projId",item.projId);
            intent.putExtra("projName",item.projName);
            intent.putExtra("subProjId",item.subProjId);
            mContext.startActivityForResult(intent,0);
        }else {
            MainWaitForPurConBean.MainWaitForPurCon.MainWaitForPur item = (MainWaitForPurConBean.MainWaitForPurCon.MainWaitForPur) v.getTag(R.drawable.radius_9cd3af);
            // The position was stored as an Integer at bind time and is unboxed here; if rows
            // shift after binding, it reflects the position at that bind.
            int position = (int) v.getTag(R.drawable.tenders_icon);
            // The contract id is passed as a String together with the position, so the receiver
            // can delete the contract and update the list.
            listener.onDelete(String.valueOf(item.cntrId),position);
        }
    }
}
