/*
 * Recycler adapter for plan material lines that only decides how holders are built. Every holder
 * is a PlanBillHolder3 given the same activity, delete listener, plan id and sub-project id, so
 * all rows in one adapter share those values. viewType is ignored.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.renvovex.com.renvovex.azinterface.OnPlanDeleteListener;
import com.renvovex.com.renvovex.bean.PlanAddMaterialBean;

public class PlanBillAdapter3 extends RecyclerAdapter<PlanAddMaterialBean.PlanAddMaterial> {
    private Activity context;
    private OnPlanDeleteListener listener;
    private int subProjId;//子工程id
    private int planId;

    public PlanBillAdapter3(Activity context, OnPlanDeleteListener listener, int planId, int subProjId) {
        super(context);
        this.context = context;
        this.listener = listener;
        this.planId = planId;
        this.subProjId = subProjId;
    }

    @Override
    public BaseViewHolder<PlanAddMaterialBean.PlanAddMaterial> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        return new PlanBillHolder3(context, parent, listener, planId, subProjId);
    }
}
