/*
 * Shows each string in a cell whose width is one seventh of AppContext.width, so seven cells span
 * that width.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.app.AppContext;

import java.util.List;

public class LaborAdapter extends AZhuRecyclerBaseAdapter<String> {

    public LaborAdapter(Activity context, List<String> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    public void convert(final AZhuRecyclerViewHolder holder, String mEntity, int position) {
        LinearLayout view = (LinearLayout) holder.getConvertView();
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        // Integer division truncates; a width of 1080 gives 154 per cell. The cast above requires
        // the item to sit in a RecyclerView.
        params.width=AppContext.width/7;
        view.setLayoutParams(params);
        holder.setText(R.id.tv_mark,mEntity);
    }
}
