/*
 * Creates one MainCostBillHolder per row from item_maincostbill and hands every holder the same
 * Activity and OnCreateCostListener. Row data and binding come from RecyclerAdapter and the
 * holder.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.azinterface.OnCreateCostListener;
import com.renvovex.com.renvovex.bean.MainCostBillBean;

/**
 * 成本账单
 */

public class MainCostBillAdapter extends RecyclerAdapter<MainCostBillBean.MainCostBill>{

    private Activity context;
    private OnCreateCostListener listener;

    public MainCostBillAdapter(Activity activity, OnCreateCostListener listener) {
        super(activity);
        this.context=activity;
        this.listener = listener;
    }

    @Override
    public BaseViewHolder<MainCostBillBean.MainCostBill> onCreateBaseViewHolder(ViewGroup parent,int viewType) {
        // viewType is ignored, so every row uses the same layout.
        return new MainCostBillHolder(context,parent, R.layout.item_maincostbill,listener);
    }

}
