/*
 * Supplies ProMtrlBillHolder rows to the base RecyclerAdapter and hands every holder the same type
 * and material plan id fixed at construction.
 */
package com.renvovex.com.renvovex.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.renvovex.com.renvovex.bean.ProMtrlBillBean;

public class ProMtrlBillAdapter extends RecyclerAdapter<ProMtrlBillBean.ProMtrlBill> {
    private Context context;
    /**
     * Both values are set once in the constructor and never changed, so all rows of one adapter
     * share them.
     */
    private String mtrlPlanId;
    private int type;
    public ProMtrlBillAdapter(Context context,int type,String mtrlPlanId) {
        super(context);
        this.context=context;
        this.type=type;
        this.mtrlPlanId=mtrlPlanId;
    }

    @Override
    public BaseViewHolder<ProMtrlBillBean.ProMtrlBill> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        return new ProMtrlBillHolder(context,parent,type,mtrlPlanId);
    }
}
