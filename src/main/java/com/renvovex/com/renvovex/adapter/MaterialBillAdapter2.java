/*
 * Supplies the list view holders for material plan rows. Each holder is a MaterialBillHolder2
 * built on item_mtrlplanbill, which receives the project id, plan id and delete listener; tapping
 * and networking live in the holder.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.azinterface.OnPlanDeleteListener;
import com.renvovex.com.renvovex.bean.MaterialBean;

public class MaterialBillAdapter2 extends RecyclerAdapter<MaterialBean.Material> {


    private OnPlanDeleteListener listener;

    private Activity context;

    private int projId;

    private int mtrlPlanId;

    public MaterialBillAdapter2(Activity context, int projId, int mtrlPlanId,OnPlanDeleteListener listener) {
        super(context);
        this.context = context;
        this.projId = projId;
        this.mtrlPlanId = mtrlPlanId;
        this.listener = listener;
    }

    @Override
    public BaseViewHolder<MaterialBean.Material> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        // Every holder gets its own fields, so the tap lock in MaterialBillHolder2 applies per
        // holder, not to the whole list.
        return new MaterialBillHolder2(context,parent, R.layout.item_mtrlplanbill,projId,mtrlPlanId,listener);
    }

}
