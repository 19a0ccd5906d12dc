/*
 * Recycler adapter for plan materials that builds every row as a PlanMaterialHolder, handing each
 * one the hosting activity and the delete listener. viewType is ignored, so all rows use that one
 * holder type.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.renvovex.com.renvovex.azinterface.OnPlanDeleteListener;
import com.renvovex.com.renvovex.bean.PlanDatasBean;

public class PlanMaterialAdapter extends RecyclerAdapter<PlanDatasBean.PlanDatas> {
    private Activity context;
    private OnPlanDeleteListener listener;

    public PlanMaterialAdapter(Activity context, OnPlanDeleteListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }

    @Override
    public BaseViewHolder<PlanDatasBean.PlanDatas> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        return new PlanMaterialHolder(context,parent, listener);
    }
}
