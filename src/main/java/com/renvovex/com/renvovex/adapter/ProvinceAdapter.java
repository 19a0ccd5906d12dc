/*
 * Lists province names as plain strings and reports the tapped name to an OnAddressClickListener.
 * Each row keeps its string as a view tag, and the adapter itself is the shared click handler that
 * reads the tag back.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.view.View;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.azinterface.OnAddressClickListener;

import java.util.List;

public class ProvinceAdapter extends AZhuRecyclerBaseAdapter<String> implements View.OnClickListener {
    private OnAddressClickListener listener;

    public ProvinceAdapter(Activity mContext, List<String> mData, int layoutId,OnAddressClickListener listener) {
        super(mContext, mData, layoutId);
        this.listener = listener;
    }

    @Override
    public void convert(AZhuRecyclerViewHolder holder, String item,int position) {

        holder.setText(R.id.tv_province, item);

        View convertView = holder.getConvertView();
        // The drawable id serves only as a tag key; onClick must read the tag with the same key.
        convertView.setTag(R.drawable.azbg_fullcircle,item);
        convertView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        // Every click goes to the default branch, so any registered view must carry the tag.
        switch (v.getId()) {
            default:
                String data = (String) v.getTag(R.drawable.azbg_fullcircle);
                listener.onClick(data);
                break;
        }
    }

}
