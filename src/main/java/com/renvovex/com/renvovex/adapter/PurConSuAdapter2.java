/*
 * Lists suppliers with name, contact name and phone, where each row is toggled on or off on its
 * own, so several suppliers may be selected at once. A tap flips the tapped row's flag and calls
 * onSelect when it turns on or onCancel when it turns off, passing the supplier's entpId and the
 * supplier itself.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.azinterface.OnPurConSuClickListener;
import com.renvovex.com.renvovex.bean.SuppliertBean;

import java.util.List;

public class PurConSuAdapter2 extends AZhuRecyclerBaseAdapter<SuppliertBean.Suppliert> implements View.OnClickListener {

    private OnPurConSuClickListener listener;

    public PurConSuAdapter2(Activity context, List<SuppliertBean.Suppliert> list, int layoutRes, OnPurConSuClickListener obj) {
        super(context, list, layoutRes);
        this.listener=obj;
    }

    @Override
    public void convert(AZhuRecyclerViewHolder holder, SuppliertBean.Suppliert item, int position) {
        // The divider is hidden for the first row and shown for every later one.
        if(position==0){
            holder.setVisible(R.id.space_line,false);
        }else{
            holder.setVisible(R.id.space_line,true);
        }
        if(item.isSelected==true){
            holder.setImageResource(R.id.iv_chostate,R.mipmap.iv_billmadecho);
        }else {
            holder.setImageResource(R.id.iv_chostate,R.mipmap.iv_billmadeuncho);
        }
        holder.setText(R.id.tv_suppliert,item.entpName);
        holder.setText(R.id.tv_contactName,item.contactName);
        holder.setText(R.id.tv_phone,item.phone);

        // The row's root view must be a LinearLayout; any other root type throws
        // ClassCastException here.
        LinearLayout ll=(LinearLayout)holder.getConvertView();
        ll.setOnClickListener(this);
        ll.setTag(R.drawable.weather_bg,position);
        ll.setTag(R.drawable.add_circle,item);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){

        }
        int position=(int)v.getTag(R.drawable.weather_bg);
        SuppliertBean.Suppliert suppliert=(SuppliertBean.Suppliert) v.getTag(R.drawable.add_circle);
        for (int i = 0; i < mDatas.size(); i++) {
            if(i==position){
                // Example: a row with isSelected false becomes true and triggers onSelect; tapping
                // it again sets it false and triggers onCancel.
                if(!mDatas.get(i).isSelected){
                    mDatas.get(i).isSelected=true;
                    listener.onSelect(suppliert.entpId,suppliert);
                }else{
                    mDatas.get(i).isSelected=false;
                    listener.onCancel(suppliert.entpId,suppliert);
                }

            }
        }
    }
}
