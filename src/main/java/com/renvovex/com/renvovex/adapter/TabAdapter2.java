/*
 * Draws tabs whose width is one fifth of AppContext.width, applied by writing the row view's
 * RecyclerView layout params. The selected tab gets green text and a sign marker, and position 1
 * may show a red dot. Tapping a tab stores its position through the view tag and sends it to
 * setCurrentTab. That method makes that tab the only selected one and informs the OnItemClick
 * listener. The adapter never calls notify itself, so redrawing is left to the listener.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.azinterface.OnItemClick;
import com.renvovex.com.renvovex.bean.MainTabBean;

import java.util.List;

public class TabAdapter2 extends AZhuRecyclerBaseAdapter<MainTabBean.MainTab> implements View.OnClickListener {

    private OnItemClick listener;

    public TabAdapter2(Activity mContext, List<MainTabBean.MainTab> mDatas, int layoutId, OnItemClick listener) {
        super(mContext, mDatas, layoutId);
        this.listener=listener;
    }

    @Override
    public void convert(AZhuRecyclerViewHolder helper, MainTabBean.MainTab item, int position) {
        if(item.isSelected){
            helper.setTextColor(R.id.tv_tab, Color.parseColor("#44b549"));
            helper.setVisible(R.id.tv_sign,true);
        }else{
            helper.setTextColor(R.id.tv_tab, Color.parseColor("#333333"));
            helper.setVisible(R.id.tv_sign,false);
        }
        // The red dot exists only for the tab at index 1 and shows only when its isSign equals 1.
        if(position==1&&item.isSign==1){
            helper.setVisible(R.id.iv_reddot,true);
        }else{
            helper.setVisible(R.id.iv_reddot,false);
        }
        helper.setText(R.id.tv_tab,item.title);
        View convertView = helper.getConvertView();
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) convertView.getLayoutParams();
        // For example, if AppContext.width is 1080, each tab gets 216 pixels.
        params.width = AppContext.width/5;
        // The changed params are set back on the view. TabAdapter only mutates its params in
        // place.
        convertView.setLayoutParams(params);
        convertView.setOnClickListener(this);
        // The drawable id serves only as a unique tag key. The value is the row position that
        // onClick reads back.
        convertView.setTag(R.drawable.appring_bg, position);
    }

    @Override
    public void onClick(View v) {
        int position= (int) v.getTag(R.drawable.appring_bg);
        setCurrentTab(position);
    }

    /**
     * Exactly one item stays selected when position is in range. Any other value deselects all of
     * them before the listener's onTabItemClick runs.
     */
    public void setCurrentTab(int position){

        for(int i=0;i<mDatas.size();i++){
            if(i==position){
                mDatas.get(i).isSelected=true;
            }else{
                mDatas.get(i).isSelected=false;
            }
        }
        listener.onTabItemClick(position);
    }

    /**
     * Index 1 must exist. Only 1 or 2 are written to isSign, other values change nothing, and
     * onTabRefresh is called in every case.
     */
    public void setRedDot(int isSign){
        if(isSign==1){
            mDatas.get(1).isSign=1;
        }else if(isSign==2){
            mDatas.get(1).isSign=2;
        }
        listener.onTabRefresh();
    }

}
