/*
 * Supplies member rows for a space list. Every view type gets a SpaceMemberHolder built on the
 * item_space_member layout. The activity and both click listeners from the constructor are passed
 * unchanged to each holder, which does all binding and click routing.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.azinterface.OnItemClickListener;
import com.renvovex.com.renvovex.azinterface.OnItemSubViewClickListener;
import com.renvovex.com.renvovex.bean.UserListsBean;

public class SpaceMemberAdapter extends RecyclerAdapter<UserListsBean> {

    private Activity context;
    private OnItemClickListener onItemClick;
    private OnItemSubViewClickListener onItemSubViewClickListener;

    public SpaceMemberAdapter(Activity context, OnItemClickListener onItemClick, OnItemSubViewClickListener onItemSubViewClickListener) {
        super(context);
        this.context = context;
        this.onItemClick = onItemClick;
        this.onItemSubViewClickListener = onItemSubViewClickListener;
    }

    @Override
    public BaseViewHolder<UserListsBean> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        return new SpaceMemberHolder(context, parent, R.layout.item_space_member, onItemClick, onItemSubViewClickListener);
    }
}
