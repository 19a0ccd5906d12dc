/*
 * Binds each entry's name into a list row and highlights one chosen row. Tapping a row reports the
 * entry's id and name to the OnReportSubListener, stores the tapped position in p and redraws
 * every row. On that redraw, convert paints the chosen row in the highlight color and all other
 * rows grey.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.azinterface.OnReportSubListener;
import com.renvovex.com.renvovex.bean.SettleEntp;

import java.util.List;

public class ProCntrPartAdapter extends AZhuRecyclerBaseAdapter<SettleEntp.Entp> implements View.OnClickListener {
    private OnReportSubListener listener;
    /**
     * Position of the highlighted row. -1 matches no row, so nothing is highlighted until a tap
     * occurs or a caller sets this field.
     */
    public int p = -1;

    public ProCntrPartAdapter(Activity context, List<SettleEntp.Entp> datas, int itemLayoutId, OnReportSubListener listener) {
        super(context, datas, itemLayoutId);
        this.listener = listener;
    }

    @Override
    public void convert(AZhuRecyclerViewHolder holder, final SettleEntp.Entp t, final int position) {
        holder.setText(R.id.tv_content,t.entpName);
        LinearLayout linearLayout= (LinearLayout) holder.getConvertView();
         linearLayout.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 listener.onClick(t.id,t.entpName);
                 p=position;
                 // Rebinding every row is what clears the highlight from the previously chosen
                 // row, and it also refreshes the position each click handler captures.
                 notifyDataSetChanged();
             }
         });
        // Stores the entry under the R.drawable.weather_bg tag key, so onClick below can find it
        // again from the view alone.
        linearLayout.setTag(R.drawable.weather_bg,t);

        if (position==p){
            holder.setTextColor(R.id.tv_content, Color.parseColor("#37cc37"));
        }else{
            holder.setTextColor(R.id.tv_content, Color.parseColor("#666666"));
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Reads back the entry that convert tagged onto the row, so it expects a view bound by
        // convert.
        SettleEntp.Entp t= (SettleEntp.Entp) view.getTag(R.drawable.weather_bg);
        listener.onClick(t.id, t.entpName);

    }
}
