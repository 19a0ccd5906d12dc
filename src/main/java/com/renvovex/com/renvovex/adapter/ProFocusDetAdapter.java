/*
 * Supplies the focus-detail list with one ProFocusDetHolder per row, handing each holder the same
 * Context for launching screens and the same OnDocDeleteListener to call back.
 */
package com.renvovex.com.renvovex.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.renvovex.com.renvovex.azinterface.OnDocDeleteListener;
import com.renvovex.com.renvovex.bean.ProjectFocusBean;

/*
我的关注详情适配器
 */

public class ProFocusDetAdapter extends RecyclerAdapter<ProjectFocusBean.ProjectFocus> {

    private Context context;
    private OnDocDeleteListener listener;

    /**
     * Keeps its own copy of the context, besides passing it to the base adapter, so it can give it
     * to every holder it creates.
     */
    public ProFocusDetAdapter(Context context, OnDocDeleteListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }

    @Override
    public BaseViewHolder<ProjectFocusBean.ProjectFocus> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        return new ProFocusDetHolder(parent, context, listener);
    }

}
