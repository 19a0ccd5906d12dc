/*
 * Binds permission rows for the duty screens: each row shows a name, a description and a switch
 * icon chosen from resourceStatus. Clicking a row reads the item and position stored on its view
 * and forwards resourceId, resourceStatus and position to the listener. The listener is required:
 * a null one would fail on the first click.
 */
package com.renvovex.com.renvovex.ui;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.AZhuRecyclerBaseAdapter;
import com.renvovex.com.renvovex.adapter.AZhuRecyclerViewHolder;
import com.renvovex.com.renvovex.adapter.OrganizationCreaDutyBean.OrganizationCreaDuty;
import com.renvovex.com.renvovex.azinterface.OrganizationCreaDutyListener;

import java.util.List;

public class OrganizationCreaDutyAdapter extends AZhuRecyclerBaseAdapter<OrganizationCreaDuty> implements View.OnClickListener {


    private OrganizationCreaDutyListener listener;
    private int itemNum;

    public OrganizationCreaDutyAdapter(Activity activity, List<OrganizationCreaDuty> data,int itemNum, OrganizationCreaDutyListener listener) {
        super(activity, data, itemNum);
        this.listener = listener;
    }

    @Override
    public void convert(AZhuRecyclerViewHolder holder, OrganizationCreaDuty item, int position) {
        // The divider is hidden only for the first row, so dividers appear between rows and never
        // above the list.
        if (position==0){
            holder.setVisible(R.id.space_line,false);
        }else{
            holder.setVisible(R.id.space_line,true);
        }
        holder.setText(R.id.tv_power,item.resourceName);
        holder.setText(R.id.tv_desc,item.resourceDesc);
        // Status 1 shows an enabled open switch, 2 an enabled closed switch, and 3 a faded open
        // switch that is disabled. Any other value changes neither the image nor the enabled
        // state.
        switch (item.resourceStatus){
            case 1:
                holder.setImageResource(R.id.iv_state,R.mipmap.switch_open);
                holder.setEnabled(R.id.iv_state,true);
                break;
            case 2:
                holder.setImageResource(R.id.iv_state,R.mipmap.switch_close);
                holder.setEnabled(R.id.iv_state,true);
                break;
            case 3:
                holder.setImageResource(R.id.iv_state,R.mipmap.switch_open_opcity);
                holder.setEnabled(R.id.iv_state,false);
                break;
        }

        LinearLayout itemView = (LinearLayout)holder.getConvertView();
        itemView.setOnClickListener(this);
        // Drawable resource IDs serve only as unique keys for setTag, which requires application
        // resource IDs. The position stored here is the one bound at convert time.
        itemView.setTag(R.drawable.weather_bg,item);
        itemView.setTag(R.drawable.cirbottom_white,position);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){

        }
        OrganizationCreaDuty organizationCreaDuty = (OrganizationCreaDuty) v.getTag(R.drawable.weather_bg);
        int position = (int) v.getTag(R.drawable.cirbottom_white);
        // resourceStatus is passed as it was at binding, so the listener decides the new state
        // itself.
        listener.onClick(organizationCreaDuty.resourceId,organizationCreaDuty.resourceStatus,position);
    }
}
