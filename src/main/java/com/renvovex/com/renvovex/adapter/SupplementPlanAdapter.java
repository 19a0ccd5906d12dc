/*
 * Feeds supplement plan groups into a RecyclerAdapter. Every row is built as a
 * SupplementPlanHolder on the item_mainschedulead layout, and it receives the activity and the
 * SupplementCallback that the nested item rows call when tapped.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.azinterface.SupplementCallback;
import com.renvovex.com.renvovex.bean.SupplementPlanBean;

public class SupplementPlanAdapter extends RecyclerAdapter<SupplementPlanBean.SupplementPlan> {
    private Activity context;
    private SupplementCallback listener;

    public SupplementPlanAdapter(Activity context, SupplementCallback listener){
        super(context);
        this.context = context;
        this.listener = listener;
    }

    @Override
    public BaseViewHolder<SupplementPlanBean.SupplementPlan> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        return new SupplementPlanHolder(context,parent, R.layout.item_mainschedulead,listener);
    }
}
