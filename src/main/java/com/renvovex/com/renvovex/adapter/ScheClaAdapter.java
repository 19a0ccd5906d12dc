/*
 * Binds the second-level rows of the schedule plan table and reports a tapped row to the
 * OnScheduleListener. The adapter itself is the click listener for every row; at bind time each
 * row's view stores its Schedule as a tag, and onClick reads that tag back to know which schedule
 * was tapped.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.view.View;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.azinterface.OnScheduleListener;
import com.renvovex.com.renvovex.bean.ScheduleBean;

import java.util.List;

/**
 * 进度计划安排表二级列表Adapter
 */
public class ScheClaAdapter extends AZhuRecyclerBaseAdapter<ScheduleBean.Schedule>
        implements View.OnClickListener {

    /**
     * Receives the id and name of the tapped schedule; it is set once in the constructor.
     */
    private OnScheduleListener listener;

    public ScheClaAdapter(Activity mContext,
                          List<ScheduleBean.Schedule> data,
                          int layoutResId, OnScheduleListener listener) {
        super(mContext, data, layoutResId);
        this.listener = listener;
    }

    @Override
    public void convert(AZhuRecyclerViewHolder helper,
                        ScheduleBean.Schedule item,
                        final int position){

        // planType 1 shows the star marker and 2 the dot marker; any other value changes neither,
        // so a recycled row keeps its earlier markers.
        if (item.planType == 1) {
            helper.setVisible(R.id.iv_star, true);
            helper.setVisible(R.id.iv_dot, false);
        } else if (item.planType == 2) {
            helper.setVisible(R.id.iv_star, false);
            helper.setVisible(R.id.iv_dot, true);
        }

        helper.setText(R.id.tv_content, item.schedName);
        // 条目数据存入tag
        View mView = helper.getConvertView();
        // A resource id is used as the tag key because View.setTag with a key needs a resource id;
        // onClick must read the same key.
        mView.setTag(R.drawable.add_circle, item);
        mView.setOnClickListener(this);
    }


    /**
     * The row's item comes from the tag set in convert, so the click always matches the data most
     * recently bound to that view.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
        // 点击监听
        ScheduleBean.Schedule item = (ScheduleBean.Schedule) v.getTag(R.drawable.add_circle);
        listener.onItemSelected(item.scheId, item.schedName);
    }
}
