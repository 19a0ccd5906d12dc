/*
 * Lists business names from a Business list, each row in a RelativeLayout root, and reports a tap
 * on a row through OnBusiChoListener with the business id, name and position. convert stores the
 * Business and position as view tags, so the single shared onClick can recover them;
 * setDelState(false) turns those reports off.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.azinterface.OnBusiChoListener;
import com.renvovex.com.renvovex.bean.Business;

import java.util.List;

public class EPInfoBusiAdapter1 extends AZhuRecyclerBaseAdapter<Business> implements View.OnClickListener {

    private OnBusiChoListener listener;
    private boolean couldDel = true;

    public EPInfoBusiAdapter1(Activity context, List<Business> data, int layoutId,OnBusiChoListener listener) {
        super(context, data, layoutId);
        this.listener = listener;
    }

    @Override
    public void convert(AZhuRecyclerViewHolder holder, Business business, final int position) {
        holder.setText(R.id.tv_name,business.businessName);
        RelativeLayout rl_content = (RelativeLayout) holder.getConvertView();
        rl_content.setOnClickListener(this);
        // The two drawable ids serve only as distinct tag keys; the layout's root must be a
        // RelativeLayout, or the cast above throws ClassCastException.
        rl_content.setTag(R.drawable.weather_bg,business);
        rl_content.setTag(R.drawable.emma,position);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            default:
                if(!couldDel){//不允许删除
                    return;
                }
                Business business = (Business) v.getTag(R.drawable.weather_bg);
                int position = (int) v.getTag(R.drawable.emma);
                listener.onClick(business.id,business.businessName,position);
        }
    }

    public void setDelState(boolean state){
        this.couldDel = state;
    }
}
