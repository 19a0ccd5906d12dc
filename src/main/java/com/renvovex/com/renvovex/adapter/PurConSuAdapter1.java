/*
 * Lists supplier types with a single selection, shown by a light grey background on the selected
 * row and white on the others. A tap reports the row's typeId to the OnItemClickListener, then
 * marks only that row selected and redraws the list.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.SuppliertTypeBean;
import com.renvovex.com.renvovex.convenientbanner.OnItemClickListener;

import java.util.List;

public class PurConSuAdapter1 extends AZhuRecyclerBaseAdapter<SuppliertTypeBean.SuppliertType> implements View.OnClickListener{

    private OnItemClickListener listener;

    public PurConSuAdapter1(Activity context, List<SuppliertTypeBean.SuppliertType> list, int layoutRes, OnItemClickListener obj) {
        super(context, list, layoutRes);
        this.listener=obj;
    }

    @Override
    public void convert(AZhuRecyclerViewHolder holder, SuppliertTypeBean.SuppliertType item, int position) {
       if(item.isSelected==true){
           holder.setBackgroundColor(R.id.ll_bg, Color.parseColor("#f5f5f5"));
       }else {
           holder.setBackgroundColor(R.id.ll_bg, Color.parseColor("#ffffff"));
       }
        holder.setText(R.id.tv_suppliertType,item.entpTypeName);

        // Item and bound position are stored on the row view as tags for onClick to read back.
        View view=holder.getConvertView();
        view.setTag(R.drawable.appring_bg,item);
        view.setTag(R.drawable.planbill,position);
        view.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){

        }
        SuppliertTypeBean.SuppliertType suppliertType= (SuppliertTypeBean.SuppliertType) v.getTag(R.drawable.appring_bg);
        int position=(int) v.getTag(R.drawable.planbill);
        listener.onItemClick(suppliertType.typeId);
        for (int i = 0; i < mDatas.size(); i++) {
            if(i==position){
                mDatas.get(i).isSelected=true;
            }else{
                mDatas.get(i).isSelected=false;
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Sets the flag on the given index without clearing the others and without notifying the
     * adapter, so the change shows only when rows are next bound, for example when the list is
     * first attached.
     */
    public void initSelected(int position) {
        for (int i = 0; i < mDatas.size(); i++) {
            if(i==position){
                mDatas.get(i).isSelected=true;
            }
        }


    }
}
