/*
 * Shows each business name with a leading + in a LinearLayout row. convert stores the row's
 * Business and position as view tags, and onClick reads them back to report id, name and position
 * to OnBusiChoListener, unless setDelState(false) has been called.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.azinterface.OnBusiChoListener;
import com.renvovex.com.renvovex.bean.Business;

import java.util.List;

public class EPInfoBusiAdapter2 extends AZhuRecyclerBaseAdapter<Business> implements View.OnClickListener {

    private OnBusiChoListener listener;
    private boolean couldDel = true;

    public EPInfoBusiAdapter2(Activity context, List<Business> data, int layoutId,OnBusiChoListener listener) {
        super(context, data, layoutId);
        this.listener = listener;
    }

    @Override
    public void convert(AZhuRecyclerViewHolder holder, Business business, final int position) {
        holder.setText(R.id.tv_name,"+" + business.businessName);
        LinearLayout ll_content = (LinearLayout) holder.getConvertView();
        ll_content.setOnClickListener(this);
        ll_content.setTag(R.drawable.weather_bg,business);
        ll_content.setTag(R.drawable.emma,position);
    }

    @Override
    public void onClick(View v) {
        // No case matches, so every click takes the default branch; the position is the one stored
        // at this view's last bind.
        switch (v.getId()){
            default:
                if(!couldDel){//不允许删除
                    return;
                }
                Business business = (Business) v.getTag(R.drawable.weather_bg);
                int position = (int) v.getTag(R.drawable.emma);
                listener.onClick(business.id,business.businessName,position);
                break;
        }
    }

    public void setDelState(boolean state){
        this.couldDel = state;
    }
}
