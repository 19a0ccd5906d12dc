/*
 * Lists plain strings and reports the tapped one to an OnAddressClickListener; the adapter itself
 * is the single click handler for all rows.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.view.View;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.azinterface.OnAddressClickListener;

import java.util.List;

public class FinShouldAdapter2 extends AZhuRecyclerBaseAdapter<String> implements View.OnClickListener
{
    private OnAddressClickListener listener;

    public FinShouldAdapter2(Activity context, List<String> dataList, int layoutId, OnAddressClickListener listener)
    {
        super(context, dataList, layoutId);
        this.listener = listener;
    }

    @Override
    public void convert(AZhuRecyclerViewHolder holder, String data, int position)
    {
        View  convertView = holder.getConvertView();

        // The row's string rides on the view as a keyed tag, and onClick reads it back; because
        // the key must be a resource id, an existing drawable id serves as a unique key.
        convertView.setTag(R.drawable.azbg_fullcircle,data);
        convertView.setOnClickListener(this);
        holder.setText(R.id.tv_content,data);
    }

    @Override
    public void onClick(View view) {
        String data = (String) view.getTag(R.drawable.azbg_fullcircle);

        listener.onClick(data);
    }
}
