/*
 * Draws a row of tabs, each one sixth of the screen wide. The selected tab gets green text and a
 * visible sign marker, and the item at position 1 can also show a red dot. A tap reaches onClick,
 * which reads the row position from the view tag and passes it to setCurrentTab. The adapter
 * changes only the isSelected and isSign flags on its items and never calls notify itself, so any
 * redraw depends on what the listener does.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.azinterface.OnItemClick;
import com.renvovex.com.renvovex.bean.MainTabBean;
import com.renvovex.com.renvovex.util.DeviceUtils;

import java.util.List;

public class TabAdapter extends AZhuRecyclerBaseAdapter<MainTabBean.MainTab> implements View.OnClickListener {

    private OnItemClick listener;

    public TabAdapter(Activity mContext, List<MainTabBean.MainTab> mDatas, int layoutId,OnItemClick listener) {
        super(mContext, mDatas, layoutId);
        this.listener=listener;
    }

    @Override
    public void convert(AZhuRecyclerViewHolder helper, MainTabBean.MainTab item, int position) {
        // The width is written straight into the existing layout params without calling
        // setLayoutParams again.
        helper.get(R.id.item_layout).getLayoutParams().width = (DeviceUtils.getScreenWidth(mContext) / 6);
        if(item.isSelected){
            helper.setTextColor(R.id.tv_tab, Color.parseColor("#44b549"));
            helper.setVisible(R.id.tv_sign,true);
        }else{
            helper.setTextColor(R.id.tv_tab, Color.parseColor("#333333"));
            helper.setVisible(R.id.tv_sign,false);
        }
        // Only index 1 can carry the red dot, and it shows only while that item's isSign is 1.
        if(position==1&&item.isSign==1){
            helper.setVisible(R.id.iv_reddot,true);
        }else{
            helper.setVisible(R.id.iv_reddot,false);
        }
        helper.setText(R.id.tv_tab,item.title);
        View convertView = helper.getConvertView();
        convertView.setOnClickListener(this);
        // The drawable id is used only as a unique tag key. It stores this row's position so the
        // shared click listener can tell the tabs apart.
        convertView.setTag(R.drawable.appring_bg, position);
    }

    @Override
    public void onClick(View v) {
        int position= (int) v.getTag(R.drawable.appring_bg);
        setCurrentTab(position);
    }

    /**
     * Marks exactly the item at position as selected. An out-of-range position clears every item,
     * and the listener is still notified.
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
     * Needs at least two items, because it always touches index 1. A value other than 1 or 2
     * leaves the flag as it was, but onTabRefresh still fires.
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
