/*
 * Creates rows for the material list of one contract. Every holder gets the same contract id and
 * delete listener, which the rows use when opening details or asking for a delete.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.renvovex.com.renvovex.azinterface.OnPurMtrlDeleteListener;
import com.renvovex.com.renvovex.bean.MainPurBillBean;

public class MainPurBillAdapter extends RecyclerAdapter<MainPurBillBean.MainPurBill> {
    private Activity context;
    private int cntrId;
    private OnPurMtrlDeleteListener listener;

    public MainPurBillAdapter(Activity context, int cntrId, OnPurMtrlDeleteListener listener) {
        super(context);
        this.context=context;
        this.cntrId=cntrId;
        this.listener=listener;
    }

    @Override
    public BaseViewHolder<MainPurBillBean.MainPurBill> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        // All view types share MainPurBillHolder; viewType is not consulted.
        return new MainPurBillHolder(context,parent,cntrId,listener);
    }
}
