/*
 * Shows a pickable list of departments and reports the chosen one: convert stores each item on its
 * row view, and the shared onClick reads it back and passes the department's id and name to the
 * OnProjectChoListener.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.azinterface.OnProjectChoListener;
import com.renvovex.com.renvovex.bean.OrganiaztionDepartBean;

import java.util.List;

public class OrganizationChoDepartAdapter extends AZhuRecyclerBaseAdapter<OrganiaztionDepartBean.OrganiaztionDepart> implements View.OnClickListener {

    private OnProjectChoListener listener;

    public OrganizationChoDepartAdapter(Activity context, List<OrganiaztionDepartBean.OrganiaztionDepart> dataList, int layoutId,OnProjectChoListener listener) {
        super(context, dataList, layoutId);
        this.listener=listener;
    }


    @Override
    public void convert(AZhuRecyclerViewHolder holder, OrganiaztionDepartBean.OrganiaztionDepart item, int position) {

        // The divider is shown on every row, the first one included.
        holder.setVisible(R.id.space_line, true);
        holder.setText(R.id.tv_duty, item.deptName);


        // The row root is cast to LinearLayout, so the item layout's root must be one;
        // R.drawable.weather_bg serves only as a unique resource-id key for the tag, and onClick
        // must read with the same key.
        LinearLayout linearLayout = (LinearLayout) holder.getConvertView();
        linearLayout.setOnClickListener(this);
        linearLayout.setTag(R.drawable.weather_bg, item);

    }

    @Override
    public void onClick(View v) {
        OrganiaztionDepartBean.OrganiaztionDepart mData = (OrganiaztionDepartBean.OrganiaztionDepart) v.getTag(R.drawable.weather_bg);

        listener.onClick(mData.deptId,mData.deptName);
    }
}
