/*
 * Wraps a plain item view in an AZhuRecyclerViewHolder, built by its getHolder factory with the
 * given context, so callers can reach that holder's helpers through getViewHolder.
 */
package com.renvovex.com.renvovex.adapter;

import android.content.Context;
import android.view.View;

public class RVHolder extends BaseViewHolder {

    private AZhuRecyclerViewHolder viewHolder;//同样使用AZhuRecyclerViewHolder内置方法

    public RVHolder(View itemView, Context context) {
        super(itemView);
        viewHolder = AZhuRecyclerViewHolder.getHolder(context, itemView);
    }

    public AZhuRecyclerViewHolder getViewHolder() {
        return viewHolder;
    }
}
