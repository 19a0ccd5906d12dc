/*
 * Recycler adapter for purchase cost bill lines that builds a PurchCostBillHolder for each view,
 * handing it the activity and the status given at construction.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.renvovex.com.renvovex.bean.PurchCostBillBean;

public class PurchCostBillAdapter extends RecyclerAdapter<PurchCostBillBean.PurchCostBill> {
    private Activity context;
    /**
     * Only forwarded to each holder, where it picks the tipsFlag extra.
     */
    private int status;

    public PurchCostBillAdapter(Activity context,int status) {
        super(context);
        this.context = context;
        this.status = status;
    }

    @Override
    public BaseViewHolder<PurchCostBillBean.PurchCostBill> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        return new PurchCostBillHolder(context,parent,status);
    }
}
