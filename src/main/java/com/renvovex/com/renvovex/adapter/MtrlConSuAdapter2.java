/*
 * Lists suppliers with company name, contact name and phone, and highlights one tapped row.
 * convert hides the separator above the first row, chooses the selected or plain background, and
 * tags the row view with its bean and position. onClick passes the supplier's entpName and entpId
 * to the listener's onDelete, then flags only that row as selected and redraws. initSelected flags
 * a starting row without clearing the others.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.view.View;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.azinterface.OnPlanDeleteListener;
import com.renvovex.com.renvovex.bean.SuppliertBean;

import java.util.List;

public class MtrlConSuAdapter2 extends AZhuRecyclerBaseAdapter<SuppliertBean.Suppliert> implements View.OnClickListener {
    private OnPlanDeleteListener listener;

    public MtrlConSuAdapter2(Activity context, List<SuppliertBean.Suppliert> datas, int layoutId, OnPlanDeleteListener listener) {
        super(context, datas, layoutId);
        this.listener = listener;
    }

    //设置控件属性
    @Override
    public void convert(AZhuRecyclerViewHolder holder, SuppliertBean.Suppliert suppliert, int position) {
        // The row at adapter position 0 gets no separator line above it.
        if (position == 0){
            holder.setVisible(R.id.space_line,false);
        }else {
            holder.setVisible(R.id.space_line, true);
        }
        if (suppliert.isSelected){
            holder.setBackgroundRes(R.id.ll_supplier, R.drawable.radius_e6ebe6);
        }else {
            holder.setBackgroundRes(R.id.ll_supplier, R.drawable.corners_white_bg2);
        }
        holder.setText(R.id.tv_suppliert, suppliert.entpName);
        holder.setText(R.id.tv_contactName, suppliert.contactName);
        holder.setText(R.id.tv_phone, suppliert.phone);
        View convertView = holder.getConvertView();
        // Drawable ids are used only as tag keys, and onClick must read with the same keys.
        convertView.setTag(R.drawable.appring_bg, suppliert);
        convertView.setTag(R.drawable.planbill,position);
        convertView.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        v.getId();
     SuppliertBean.Suppliert suppliert = (SuppliertBean.Suppliert) v.getTag(R.drawable.appring_bg);
        int position = (int) v.getTag(R.drawable.planbill);

       // onDelete receives the name first and the id second.
       listener.onDelete(suppliert.entpName,suppliert.entpId);
        // Only the tapped position keeps its flag; for example, tapping index 1 clears indexes 0,
        // 2 and the rest.
        for (int i = 0; i < mDatas.size(); i++){
            if (i == position) {
                mDatas.get(i).isSelected = true;
            }else{
                mDatas.get(i).isSelected = false;
            }
        }
        notifyDataSetChanged();
    }

    /**
     *  初始化时设置选中
     * @param position
     */
    public void initSelected(int position){
        // Like the constructor's data, this changes flags only: earlier selections stay set,
        // nothing is redrawn, and an out-of-range position has no effect.
        for (int i = 0; i < mDatas.size(); i++){
            if (i == position) {
                mDatas.get(i).isSelected = true;
            }
        }
    }


}
