/*
 * Shows contracts as a single-choice list that hides the divider above the first row and hands the
 * listener the full set of contract details. convert styles the row from isSelected and tags the
 * view with the item and its position. onClick restores them, marks only the tapped position as
 * selected in mDatas and forwards thirteen contract fields to the OnCntrPreClickListener.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.azinterface.OnCntrPreClickListener;
import com.renvovex.com.renvovex.bean.ConnectContractBean;

import java.util.List;

public class ConnectContractAdapter2 extends AZhuRecyclerBaseAdapter<ConnectContractBean.ConnectContract>
        implements View.OnClickListener {
    private OnCntrPreClickListener listener;
    private int type;

    public ConnectContractAdapter2(Activity activity, List<ConnectContractBean.ConnectContract> list, int itemLayoutId,
                                   OnCntrPreClickListener listener, int type) {
        super(activity, list, itemLayoutId);
        this.listener=listener;
        this.type=type;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public void convert(AZhuRecyclerViewHolder holder, ConnectContractBean.ConnectContract appMaterial, int position) {
        // The space_line divider is hidden only for position 0 and shown otherwise, since a
        // recycled view may come from any position.
        if(position==0){
            holder.setVisible(R.id.space_line,false);
        }else{
            holder.setVisible(R.id.space_line,true);
        }
        if(appMaterial.isSelected){
            holder.setTextColor(R.id.tv_content,Color.parseColor("#44b549"));
            holder.setImageResource(R.id.iv_dot,R.drawable.green_dot);
        }else{
            holder.setTextColor(R.id.tv_content,Color.parseColor("#666666"));
            holder.setImageResource(R.id.iv_dot,R.drawable.dot);
        }
        holder.setText(R.id.tv_content, appMaterial.cntrName);
        View view=holder.getConvertView();
        view.setTag(R.drawable.corners_white_bg,appMaterial);
        view.setTag(R.drawable.planbill,position);
        view.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){

        }
        ConnectContractBean.ConnectContract contract= (ConnectContractBean.ConnectContract) v.getTag(R.drawable.corners_white_bg);
        int position= (int) v.getTag(R.drawable.planbill);
        // Leaves exactly one selected item, the tapped one, and convert picks up the flags when
        // the rows are bound again.
        for(int i=0;i<mDatas.size();i++){
            if(i==position){
                mDatas.get(i).isSelected=true;
            }else{
                mDatas.get(i).isSelected=false;
            }
        }
        // Arguments go in a fixed order from cntrName through cntrId, so this order must match the
        // parameter order of OnCntrPreClickListener.onClick.
        listener.onClick(contract.cntrName,contract.cntrNo,contract.cntrPrice,contract.cntrTaxPrice
                ,contract.contactName,contract.phone,contract.cntrParty,contract.openName,
                contract.openBank,contract.bankCard,contract.prepayMoney,contract.prepayTaxMoney,contract.cntrId);
    }
}
