/*
 * Lists chart types as selectable cards. convert draws each card from its ChartItemBean:
 * isSelected picks the card background, selNum picks the label color, and the row position picks
 * the color of the view_type marker. onClick tells the listener which position was tapped, then
 * marks that item selected with selNum set to position plus one and clears all others; it does not
 * refresh the list itself.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.azinterface.OnAttachStateUpdateListener;
import com.renvovex.com.renvovex.bean.ChartItemBean;

import java.util.List;

/**
 * 进度看板 图表选择 adapter
 */

public class ProChartTypeAdapter extends AZhuRecyclerBaseAdapter<ChartItemBean> implements View.OnClickListener {
    private OnAttachStateUpdateListener listener;

    public ProChartTypeAdapter(Activity context, List<ChartItemBean> datas, int layoutId, OnAttachStateUpdateListener listener) {
        super(context, datas, layoutId);
        this.listener = listener;
    }

    @Override
    public void convert(AZhuRecyclerViewHolder holder, ChartItemBean item, int position) {
        if (item.isSelected) {
            holder.setBackgroundRes(R.id.ll_content, R.mipmap.hover_bg1);
        } else {
            holder.setBackgroundRes(R.id.ll_content, R.drawable.corners_white_bg2);
        }

        // selNum 0 is the grey unselected color; 1 to 6 each have their own color, and larger
        // values leave the text color unchanged.
        switch (item.selNum) {
            case 0:
                holder.setTextColor(R.id.tv_type, Color.parseColor("#666666"));
                break;
            case 1:
                holder.setTextColor(R.id.tv_type, Color.parseColor("#a385f8"));
                break;
            case 2:
                holder.setTextColor(R.id.tv_type, Color.parseColor("#00cb62"));
                break;
            case 3:
                holder.setTextColor(R.id.tv_type, Color.parseColor("#02b1ee"));
                break;
            case 4:
                holder.setTextColor(R.id.tv_type, Color.parseColor("#f7d952"));
                break;
            case 5:
                holder.setTextColor(R.id.tv_type, Color.parseColor("#11d0b6"));
                break;
            case 6:
                holder.setTextColor(R.id.tv_type, Color.parseColor("#f18772"));
                break;
        }
        // Only positions 0 to 5 get a marker background; later rows set none.
        switch (position) {
            case 0:
                holder.setBackgroundRes(R.id.view_type, R.drawable.radius_00cb62);
                break;
            case 1:
                holder.setBackgroundRes(R.id.view_type, R.drawable.radius_11d0b6);
                break;
            case 2:
                holder.setBackgroundRes(R.id.view_type, R.drawable.radius_02b1ee);
                break;
            case 3:
                holder.setBackgroundRes(R.id.view_type, R.drawable.radius_a385f8);
                break;
            case 4:
                holder.setBackgroundRes(R.id.view_type, R.drawable.radius_f18772);
                break;
            case 5:
                holder.setBackgroundRes(R.id.view_type, R.drawable.radius_f7d952);
                break;
        }
        holder.setText(R.id.tv_type, item.name);
        LinearLayout view = (LinearLayout) holder.getConvertView();
        view.setOnClickListener(this);
        // The position is stored under the accept_state_bg key, and onClick reads it back with the
        // same key.
        view.setTag(R.drawable.accept_state_bg, position);
    }

    @Override
    public void onClick(View v) {
        int position = (Integer) v.getTag(R.drawable.accept_state_bg);
        // The listener runs before the flags below change, so it still sees the previous selection
        // in mDatas.
        listener.OnClick(position, null);
        for (int i = 0; i < mDatas.size(); i++) {
            if (i == position) {
                mDatas.get(i).isSelected = true;
                // Example: tapping position 2 gives selNum 3, so the label turns #02b1ee on its
                // next bind; nothing here triggers that redraw.
                mDatas.get(i).selNum = i + 1;
            } else {
                mDatas.get(i).isSelected = false;
                mDatas.get(i).selNum = 0;
            }
        }
    }
}
