/*
 * Shows work-log types as selectable entries. editType 1 draws the filled background with white
 * text, and 2 draws the unfilled one with grey text. The adapter handles clicks for every row
 * itself: it reads back the tagged bean and position and passes the type id and position to
 * OnFinRefreshListener.onDelete.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.azinterface.OnFinRefreshListener;
import com.renvovex.com.renvovex.bean.WorkDailyTypeBean;

import java.util.List;

public class WorkDailyTypeAdapter extends AZhuRecyclerBaseAdapter<WorkDailyTypeBean.WorkDailyType> implements View.OnClickListener {

    private OnFinRefreshListener listener;

    public WorkDailyTypeAdapter(Activity context, List<WorkDailyTypeBean.WorkDailyType> datas, int itemLayoutId, OnFinRefreshListener listener) {
        super(context, datas, itemLayoutId);
        this.listener = listener;
    }

    @Override
    public void convert(AZhuRecyclerViewHolder viewHolder, WorkDailyTypeBean.WorkDailyType bean, int position) {
        // r_view shows only on the last row. With 4 types, only position 3 shows it, and with an
        // empty list convert never runs.
        if (position == mDatas.size() - 1) {
            viewHolder.setVisible(R.id.r_view, true);
        } else {
            viewHolder.setVisible(R.id.r_view, false);
        }

        viewHolder.setText(R.id.tv_content, bean.typeName);

        // Other editType values keep the previous background and colour of a recycled row.
        switch (bean.editType) {

            case 1:
                viewHolder.setBackgroundRes(R.id.tv_content, R.drawable.azbg_fullcircle2);
                viewHolder.setTextColor(R.id.tv_content, Color.parseColor("#ffffff"));
                break;

            case 2:
                viewHolder.setBackgroundRes(R.id.tv_content, R.drawable.azbg_unfullcircle2);
                viewHolder.setTextColor(R.id.tv_content, Color.parseColor("#888888"));
                break;

        }

        // Drawable resource ids act only as tag keys, as View.setTag(int, Object) requires.
        // onClick must read back with the same two keys.
        LinearLayout linearLayout = (LinearLayout) viewHolder.getConvertView();
        linearLayout.setOnClickListener(this);
        linearLayout.setTag(R.drawable.weather_bg, position);
        linearLayout.setTag(R.drawable.accept_state_bg, bean);
    }

    @Override
    public void onClick(View view) {
        WorkDailyTypeBean.WorkDailyType bean = (WorkDailyTypeBean.WorkDailyType) view.getTag(R.drawable.accept_state_bg);
        // The position is the value stored at this row's last bind.
        int position = (Integer) view.getTag(R.drawable.weather_bg);
        listener.onDelete(bean.id, position);
    }
}
