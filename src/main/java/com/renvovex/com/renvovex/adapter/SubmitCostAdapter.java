/*
 * Binds waiting material plans to list rows. Every view type gets a SubmitCostHolder, which
 * receives the activity and the cost-creation listener so each row can start requests and report a
 * created cost sheet.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.renvovex.com.renvovex.azinterface.OnCreateCostListener;
import com.renvovex.com.renvovex.bean.WaitMtrlPlanBean;

public class SubmitCostAdapter extends RecyclerAdapter<WaitMtrlPlanBean.WaitMtrlPlan> {
    private Activity context;
    private OnCreateCostListener listener;

    public SubmitCostAdapter(Activity context, OnCreateCostListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }

    @Override
    public BaseViewHolder<WaitMtrlPlanBean.WaitMtrlPlan> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        return new SubmitCostHolder(context,parent,listener);
    }
}
