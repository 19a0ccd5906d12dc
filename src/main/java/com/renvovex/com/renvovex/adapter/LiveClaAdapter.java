/*
 * Lists plain strings as tappable rows and reports the tapped string to the OnAddressClickListener
 * given at construction. convert stores the string as a keyed tag on the row, and onClick reads it
 * back with the same key.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.view.View;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.azinterface.OnAddressClickListener;

import java.util.List;

public class LiveClaAdapter extends AZhuRecyclerBaseAdapter<String> implements View.OnClickListener {

    private OnAddressClickListener onPopDismissListener;

    public LiveClaAdapter(Activity context, List<String> data, int layoutId, OnAddressClickListener onPopDismissListener) {
        super(context, data, layoutId);
        this.onPopDismissListener = onPopDismissListener;
    }

    @Override
    public void convert(AZhuRecyclerViewHolder holder, String cla, int position) {
        View view = holder.getConvertView();
        view.setTag(R.drawable.azbg_fullcircle, cla);
        view.setOnClickListener(this);
        holder.setText(R.id.tv_content, cla);
    }

    @Override
    public void onClick(View v) {

        String cala = (String) v.getTag(R.drawable.azbg_fullcircle);
        // The listener is called without a null check, so the constructor must receive a non-null
        // one.
        onPopDismissListener.onClick(cala);
    }
}
