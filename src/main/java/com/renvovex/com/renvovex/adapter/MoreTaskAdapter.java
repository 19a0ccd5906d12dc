/*
 * Supplies rows for MoreTask items, building a MoreTaskHolder for every viewType and passing it
 * the parent and the activity kept in context.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.renvovex.com.renvovex.bean.MoreTaskBean;

public class MoreTaskAdapter extends RecyclerAdapter<MoreTaskBean.MoreTask>{

    private Activity context;
    public MoreTaskAdapter(Activity activity) {
        super(activity);
        this.context = activity;
    }

    @Override
    public BaseViewHolder<MoreTaskBean.MoreTask> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        return new MoreTaskHolder(parent, context);
    }
}
