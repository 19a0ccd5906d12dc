/*
 * Lists suppliers with a single selection, shown by green name text on the selected row and dark
 * text on the rest. A tap passes the supplier's entpName and entpId to the listener's onDelete,
 * then marks only the tapped row selected and redraws the list.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.azinterface.OnPlanDeleteListener;
import com.renvovex.com.renvovex.bean.SuppliertBean;

import java.util.List;

public class PurBillSuAdapter2 extends AZhuRecyclerBaseAdapter<SuppliertBean.Suppliert> implements View.OnClickListener {

    private OnPlanDeleteListener listener;

    public PurBillSuAdapter2(Activity context, List<SuppliertBean.Suppliert> list, int layoutRes, OnPlanDeleteListener obj) {
        super(context, list, layoutRes);
        this.listener=obj;
    }

    @Override
    public void convert(AZhuRecyclerViewHolder holder, SuppliertBean.Suppliert item, int position) {
        if(item.isSelected==true){
            holder.setTextColor(R.id.tv_suppliert,Color.parseColor("#44b549"));
        }else {
            holder.setTextColor(R.id.tv_suppliert,Color.parseColor("#333333"));
        }
        holder.setText(R.id.tv_suppliert,item.entpName);

        // Item and bound position ride on the row view as tags for onClick to read back.
        View view=holder.getConvertView();
        view.setTag(R.drawable.appring_bg,item);
        view.setTag(R.drawable.planbill,position);
        view.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){

        }
        SuppliertBean.Suppliert suppliert= (SuppliertBean.Suppliert) v.getTag(R.drawable.appring_bg);
        int position=(int) v.getTag(R.drawable.planbill);
        listener.onDelete(suppliert.entpName,suppliert.entpId);
        // Clears every other row's flag, so exactly one row is selected after a tap on a bound
        // row.
        for (int i = 0; i < mDatas.size(); i++) {
            if(i==position){
                mDatas.get(i).isSelected=true;
            }else{
                mDatas.get(i).isSelected=false;
            }
        }
        notifyDataSetChanged();
    }
}
