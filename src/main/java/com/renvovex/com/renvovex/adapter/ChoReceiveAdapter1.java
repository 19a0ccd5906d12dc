/*
 * Draws an expandable list of DepartBean.Depart departments. Each row has a name, an optional head
 * count, a select icon and a nested employee list. Display follows two int fields, choTypeOC for
 * expansion and choType for selection, where 1 and 2 are the two states. This adapter never
 * changes those fields itself: an icon click goes to listener1 and a row click to listener3, each
 * with the parent position and the opposite state value, while listener2 is handed to the nested
 * list.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.azinterface.ChoReceiveListener1;
import com.renvovex.com.renvovex.bean.DepartBean;

import java.util.List;

public class ChoReceiveAdapter1 extends AZhuRecyclerBaseAdapter<DepartBean.Depart> implements View.OnClickListener {
    /**
     * listener1 receives icon clicks, listener3 receives row clicks, and listener2 is used only by
     * the nested list.
     */
    private ChoReceiveListener1 listener1, listener2, listener3;

    public ChoReceiveAdapter1(Activity mContext, List<DepartBean.Depart> datas, int mLayoutId, ChoReceiveListener1 listener1, ChoReceiveListener1 listener2, ChoReceiveListener1 listener3) {
        super(mContext, datas, mLayoutId);
        this.listener1 = listener1;
        this.listener2 = listener2;
        this.listener3 = listener3;
    }

    @Override
    public void convert(AZhuRecyclerViewHolder holder, DepartBean.Depart item, int position) {
        //列表
        holder.setText(R.id.tv_content1, item.deptName);
        // TextUtils.isEmpty also covers null, so a missing count leaves tv_content2 untouched
        // here.
        if (!TextUtils.isEmpty(item.empCount)) {
            holder.setText(R.id.tv_content2, item.empCount + "人");
        }

        //根据展开状态显示子列表
        switch (item.choTypeOC) {
            case 1:
                holder.setVisible(R.id.recycler_view, true);
                break;
            case 2:
                holder.setVisible(R.id.recycler_view, false);
                break;
        }
        //根据选定状态切换图标
        switch (item.choType) {
            case 1:
                holder.setImageResource(R.id.iv_cho, R.mipmap.iv_2ok);
                break;
            case 2:
                holder.setImageResource(R.id.iv_cho, R.mipmap.iv_2choose);
                break;
        }

        // The row's root view must be a LinearLayout for this cast. Position and item are stored
        // as keyed tags so the shared onClick can tell which row was tapped; the drawable ids
        // serve only as unique tag keys.
        LinearLayout submitLayout = (LinearLayout) holder.getConvertView();
        submitLayout.setOnClickListener(this);
        submitLayout.setTag(R.drawable.weather_bg, position);
        submitLayout.setTag(R.drawable.enter_selector, item);

        holder.setReceiveRecyclerView1(mContext, R.id.recycler_view, item.employees, position, listener2);

        holder.setOnClickListener(R.id.iv_cho, this);
        // The icon carries its own item and position tags under keys different from the row's, and
        // onClick reads them back.
        holder.setTag(R.id.iv_cho, R.drawable.corner_unsolid, item);
        holder.setTag(R.id.iv_cho, R.drawable.schedule_sign, position);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_cho) {
            DepartBean.Depart departBean = (DepartBean.Depart) v.getTag(R.drawable.corner_unsolid);
            int parentPos = (int) v.getTag(R.drawable.schedule_sign);

            // Sends the opposite of the current state: choType 1 sends 2 and 2 sends 1. A selected
            // department at position 3 therefore gives listener1.onClick(3, 0, 2). Any other value
            // sends nothing.
            switch (departBean.choType) {
                case 1:
                    listener1.onClick(parentPos, 0, 2);
                    break;
                case 2:
                    listener1.onClick(parentPos, 0, 1);
                    break;
            }
        } else {
            // Any click that is not on the icon comes from the row itself and toggles expansion
            // the same way through listener3.
            DepartBean.Depart departBean = (DepartBean.Depart) v.getTag(R.drawable.enter_selector);
            int parentPos = (int) v.getTag(R.drawable.weather_bg);

            switch (departBean.choTypeOC) {
                case 1:
                    listener3.onClick(parentPos, 0, 2);
                    break;
                case 2:
                    listener3.onClick(parentPos, 0, 1);
                    break;
            }
        }
    }
}
