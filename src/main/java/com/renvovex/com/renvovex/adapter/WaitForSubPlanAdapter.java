/*
 * Builds a WaitForSubPlaHolder for every row. It passes along the Activity, plan id and project id
 * given to the constructor, so every row's Intents carry the same plan and project.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.renvovex.com.renvovex.bean.WaitForSubPlanBean;

public class WaitForSubPlanAdapter extends RecyclerAdapter<WaitForSubPlanBean.WaitForSubPlan> {
    private int mtrlPlanId;
    private int projId;
    private Activity context;

    public WaitForSubPlanAdapter(Activity context,int mtrlPlanId,int projId) {
        super(context);
        this.context=context;
        this.mtrlPlanId=mtrlPlanId;
        this.projId=projId;
    }

    /**
     * viewType is ignored, so every row gets the same holder type.
     */
    @Override
    public BaseViewHolder<WaitForSubPlanBean.WaitForSubPlan> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        return new WaitForSubPlaHolder(parent,context,mtrlPlanId,projId);
    }
}
