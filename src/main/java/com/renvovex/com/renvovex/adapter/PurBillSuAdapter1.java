/*
 * Lists supplier types with a single selection: the selected row gets a white background, green
 * text and a different arrow icon, and the other rows get a grey background and dark text. A tap
 * reports the row's typeId to the OnItemClickListener, then marks only that row selected and
 * redraws the list.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.SuppliertTypeBean;
import com.renvovex.com.renvovex.convenientbanner.OnItemClickListener;

import java.util.List;

public class PurBillSuAdapter1 extends AZhuRecyclerBaseAdapter<SuppliertTypeBean.SuppliertType> implements View.OnClickListener{

    private OnItemClickListener listener;

    public PurBillSuAdapter1(Activity context, List<SuppliertTypeBean.SuppliertType> list, int layoutRes, OnItemClickListener obj) {
        super(context, list, layoutRes);
        this.listener=obj;
    }

    @Override
    public void convert(AZhuRecyclerViewHolder holder, SuppliertTypeBean.SuppliertType item, int position) {
       if(item.isSelected==true){
           holder.setBackgroundColor(R.id.ll_bg, Color.parseColor("#ffffff"));
           holder.setTextColor(R.id.tv_suppliertType,Color.parseColor("#44b549"));
           holder.setImageResource(R.id.iv_kk,R.mipmap.center_next_az);
       }else {
           holder.setBackgroundColor(R.id.ll_bg, Color.parseColor("#f2f2f2"));
           holder.setTextColor(R.id.tv_suppliertType,Color.parseColor("#333333"));
           holder.setImageResource(R.id.iv_kk,R.mipmap.center_next);
       }
        holder.setText(R.id.tv_suppliertType,item.entpTypeName);

        // The item and its bound position are stored as view tags, keyed by drawable ids used only
        // as unique keys, and read back in onClick.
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
        // The listener is called before the selection flags change.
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
     * Sets the flag on the given index without clearing the others, so two rows can end up
     * selected; an index outside the list changes no flag but still redraws. Example: with row 2
     * selected, initSelected(0) leaves rows 0 and 2 selected.
     */
    public void initSelected(int position) {
        for (int i = 0; i < mDatas.size(); i++) {
            if(i==position){
                mDatas.get(i).isSelected=true;
            }
        }
        notifyDataSetChanged();
    }
}
