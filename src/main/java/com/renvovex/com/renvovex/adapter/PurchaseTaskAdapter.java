/*
 * Recycler adapter for a material plan's purchase tasks; each view gets a new PurchaseTaskHolder
 * carrying the context, status and mtrlPlanId given here, and the holder sends mtrlPlanId with
 * every task it opens.
 */
package com.renvovex.com.renvovex.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.renvovex.com.renvovex.bean.PurchaseTaskBean;

public class PurchaseTaskAdapter extends RecyclerAdapter<PurchaseTaskBean.PurchaseTask> {
    private Context context;
    private int status;
    private String mtrlPlanId;

    public PurchaseTaskAdapter(Context context, int status,String mtrlPlanId) {
        super(context);
        this.context = context;
        this.status = status;
        this.mtrlPlanId = mtrlPlanId;
    }
    @Override
    public BaseViewHolder<PurchaseTaskBean.PurchaseTask> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        return new PurchaseTaskHolder(context, parent,status,mtrlPlanId);
    }

}
