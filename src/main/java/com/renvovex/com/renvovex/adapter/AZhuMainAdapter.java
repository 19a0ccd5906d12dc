/*
 * Shows each string of the list as the text of a row inflated from item_azmain. onClick is empty
 * and is never registered as a listener here.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import bradelor.com.renvovex.R;

import java.util.List;

public class AZhuMainAdapter extends AZhuRecyclerBaseAdapter<String> implements View.OnClickListener {

    public AZhuMainAdapter(Activity activity, List<String> datas) {
        super(activity, datas);
    }

    @Override
    public RVHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent means the layout parameters on the row's root element in
        // the XML are not applied.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_azmain, null);
        return new RVHolder(view, mContext);
    }

    @Override
    public void convert(AZhuRecyclerViewHolder holder, String data, int position) {
        holder.setText(R.id.tv_main, data);
    }

    @Override
    public void onClick(View v) {


    }
}
