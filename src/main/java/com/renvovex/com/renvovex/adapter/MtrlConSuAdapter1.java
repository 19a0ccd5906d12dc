/*
 * Lists supplier types and highlights a single tapped row. convert paints selected rows light grey
 * and other rows white, and tags each row view with its bean and position. onClick reports the
 * tapped type's typeId to the listener, flags only that position as selected and redraws every
 * row. initSelected flags a starting row.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.SuppliertTypeBean;
import com.renvovex.com.renvovex.convenientbanner.OnItemClickListener;

import java.util.List;

public class MtrlConSuAdapter1 extends AZhuRecyclerBaseAdapter<SuppliertTypeBean.SuppliertType> implements View.OnClickListener {
    private OnItemClickListener listener;

    public MtrlConSuAdapter1(Activity context, List<SuppliertTypeBean.SuppliertType> datas, int layoutId, OnItemClickListener listener) {
        super(context, datas, layoutId);
        this.listener = listener;
    }

    //设置控件属性
    @Override
    public void convert(AZhuRecyclerViewHolder holder, SuppliertTypeBean.SuppliertType suppliertType, int position) {
        if (suppliertType.isSelected){
            holder.setBackgroundColor(R.id.ll_bg, Color.parseColor("#f5f5f5"));
        }else {
            holder.setBackgroundColor(R.id.ll_bg,Color.parseColor("#ffffff"));
        }
        holder.setText(R.id.tv_suppliertType, suppliertType.entpTypeName);
        View convertView = holder.getConvertView();
        // The two drawable ids serve only as distinct tag keys for the bean and the position that
        // onClick reads back.
        convertView.setTag(R.drawable.appring_bg, suppliertType);
        convertView.setTag(R.drawable.planbill,position);
        convertView.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        v.getId();
        SuppliertTypeBean.SuppliertType suppliertType = (SuppliertTypeBean.SuppliertType) v.getTag(R.drawable.appring_bg);
        int position = (int) v.getTag(R.drawable.planbill);

        // The listener is called before the selection flags change and the list is redrawn.
        listener.onItemClick(suppliertType.typeId);
        // Every flag is rewritten, so tapping index 2 of four items leaves only index 2 selected.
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
        // This only sets the flag: it clears no other item and does not redraw, so the change
        // shows on the next bind. A position outside 0 to size-1 selects nothing.
        for (int i = 0; i < mDatas.size(); i++){
            if (i == position) {
                mDatas.get(i).isSelected = true;
            }
        }
    }


}
