/*
 * Supplies the RecyclerAdapter with ConMtrlBillHolder rows for ConBillBean.ConBill.CoBill items,
 * building each holder from the Activity given to the constructor.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.renvovex.com.renvovex.ConMtrlBillHolder;
import com.renvovex.com.renvovex.bean.ConBillBean;

public class ConMtrlBillAdapter extends RecyclerAdapter<ConBillBean.ConBill.CoBill> {
    /**
     * Kept separately because onCreateBaseViewHolder hands it to each new ConMtrlBillHolder.
     */
    private Activity context;
    public ConMtrlBillAdapter(Activity context){
        super(context);
        this.context=context;
    }
    @Override
    public BaseViewHolder<ConBillBean.ConBill.CoBill> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        return new ConMtrlBillHolder(context,parent);
    }
}
