/*
 * Second-level list of users, each row showing an avatar, a user name and a post name, with the
 * choose icon always hidden. Each row stores its bean and its adapter position as tags on
 * item_layout, so code that handles taps on that view can read them back. The constructor also
 * keeps a position and a ChoReceiveListener1 for the row this list belongs to.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.view.View;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.azinterface.ChoReceiveListener1;
import com.renvovex.com.renvovex.bean.UserListsBean;

import java.util.List;

/**
 * 主办人、群主 二级列表
 */
public class SpaceChildRecyclerViewAdapter extends AZhuRecyclerBaseAdapter<UserListsBean> implements View.OnClickListener {
    private ChoReceiveListener1 listener2;
    /**
     * This is the position given at construction. convert uses its own per-row position instead.
     */
    private int mPosition;

    public SpaceChildRecyclerViewAdapter(Activity context, List<UserListsBean> data, int layoutId, int position, ChoReceiveListener1 listener2) {
        super(context, data, layoutId);
        this.listener2 = listener2;
        mPosition = position;
    }

    @Override
    public void convert(AZhuRecyclerViewHolder holder, UserListsBean item, int position) {
        holder.setVisible(R.id.iv_cho, false);
        // The avatar address is AppContext.prefix followed by the item's head image path.
        holder.setImageIcon(mContext, R.id.iv_icon, AppContext.prefix + item.getHeadImageUrl());
        holder.setText(R.id.tv_content1, item.getUser_name());
        holder.setText(R.id.tv_content2, item.getPostName());
        // Two separate tag keys, the ids of two drawable resources, keep the item and its position
        // apart on the same view.
        holder.setTag(R.id.item_layout, R.drawable.schedule_sign, item);
        holder.setTag(R.id.item_layout, R.drawable.accept_state_bg, position);
    }

    @Override
    public void onClick(View v) {
    }
}
