/*
 * Adapter on the project's own RecyclerAdapter base that creates a ShareSpaceHolder for every row.
 * It passes the holder the activity, the item_share_space layout, the row-click listener and the
 * sub-view click listener it got at construction. The holder does all binding and click routing.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.azinterface.OnItemClickListener;
import com.renvovex.com.renvovex.azinterface.OnItemSubViewClickListener;
import com.renvovex.com.renvovex.bean.ShareSpaceBean;

public class ShareSpaceAdapter extends RecyclerAdapter<ShareSpaceBean> {
    private Activity context;
    private OnItemClickListener onItemClick;
    private OnItemSubViewClickListener onItemSubViewClickListener;

    public ShareSpaceAdapter(Activity context, OnItemClickListener onItemClick, OnItemSubViewClickListener onItemSubViewClickListener) {
        super(context);
        this.context = context;
        this.onItemClick = onItemClick;
        this.onItemSubViewClickListener = onItemSubViewClickListener;
    }

    @Override
    public BaseViewHolder<ShareSpaceBean> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row uses the same holder and layout.
        return new ShareSpaceHolder(context, parent, R.layout.item_share_space, onItemClick, onItemSubViewClickListener);
    }
}
