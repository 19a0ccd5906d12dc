/*
 * Shows a list of plain strings and hands the tapped string to the OnPopupDisListener. convert
 * tags each row view with its string and registers the adapter as the shared click listener, and
 * onClick reads the string back from that tag.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.view.View;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.azinterface.OnPopupDisListener;

import java.util.List;

public class ChannelAdapter extends AZhuRecyclerBaseAdapter<String> implements View.OnClickListener{

    private OnPopupDisListener onPopDismissListener;
    public ChannelAdapter(Activity context, List<String> data, int layoutId, OnPopupDisListener onPopDismissListener) {
        super(context, data, layoutId);
        this.onPopDismissListener = onPopDismissListener;
    }

    @Override
    public void convert(AZhuRecyclerViewHolder holder, String item, int position) {
        View convertView = holder.getConvertView();
        convertView.setTag(R.drawable.azbg_fullcircle,item);
        convertView.setOnClickListener(this);
        holder.setText(R.id.tv_content,item);
    }

    @Override
    public void onClick(View v) {
        String item = (String) v.getTag(R.drawable.azbg_fullcircle);
        // The first argument is always the literal "0"; only the second one varies.
        onPopDismissListener.onDismiss("0",item);
    }
}
