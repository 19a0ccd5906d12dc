/*
 * Holder for one shared-space row, showing the space name, member count and a star image chosen by
 * mark type. The view fields are looked up in onInitializeView and used by setData, so the base
 * class must call onInitializeView before any setData. A tap on the star goes to the sub-view
 * listener with the R.id.iv_mark id and the bound bean, and a tap on the row goes to the item
 * listener.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.azinterface.OnItemClickListener;
import com.renvovex.com.renvovex.azinterface.OnItemSubViewClickListener;
import com.renvovex.com.renvovex.bean.ShareSpaceBean;

public class ShareSpaceHolder extends BaseViewHolder<ShareSpaceBean> {
    private Activity context;
    private OnItemClickListener onItemClick;
    private OnItemSubViewClickListener onItemSubViewClickListener;
    private TextView tv_space_name;
    private TextView tv_member_count;
    private ImageView iv_mark;

    public ShareSpaceHolder(Activity context, ViewGroup parent, int layoutResId, OnItemClickListener onItemClick, OnItemSubViewClickListener onItemSubViewClickListener) {
        super(parent, layoutResId);
        this.context = context;
        this.onItemClick = onItemClick;
        this.onItemSubViewClickListener = onItemSubViewClickListener;
    }

    @Override
    public void setData(final ShareSpaceBean object) {
        super.setData(object);
        tv_space_name.setText(object.getSpace_name());
        // Appending "" turns the count into a string, so setText takes it as text rather than as a
        // string resource id.
        tv_member_count.setText(object.getUser_count() + "");
        // Mark type 1 picks one star image, and any other value picks the other.
        iv_mark.setImageResource(object.getMark_type() == 1 ? R.mipmap.ic_star_y : R.mipmap.icon_star_g);
        // A new listener is set on each bind and captures that bind's object, so a recycled holder
        // reports the item it shows now.
        iv_mark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemSubViewClickListener != null)
                    onItemSubViewClickListener.onViewClick(R.id.iv_mark, object);
            }
        });
    }

    @Override
    public void onInitializeView() {
        super.onInitializeView();
        iv_mark = (ImageView) findViewById(R.id.iv_mark);
        tv_member_count = (TextView) findViewById(R.id.tv_member_count);
        tv_space_name = (TextView) findViewById(R.id.tv_space_name);
    }

    @Override
    public void onItemViewClick(ShareSpaceBean object) {
        super.onItemViewClick(object);
        // A null listener skips the forward, but the base handling has already run.
        if (onItemClick != null)
            onItemClick.onItemClick(object);
    }
}
