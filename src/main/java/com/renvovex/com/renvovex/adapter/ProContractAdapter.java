/*
 * Supplies the contract list with its row holder. Every view type gets a new ProContractHolder,
 * built with the context kept from the constructor, which the holder uses for toasts and for
 * starting screens.
 */
package com.renvovex.com.renvovex.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.renvovex.com.renvovex.bean.ContractBean;

/**
 * 项目合同
 */

public class ProContractAdapter extends RecyclerAdapter<ContractBean.Contract> {
    private Context context;

    public ProContractAdapter(Context context) {
        super(context);
        this.context=context;
    }

    @Override
    public BaseViewHolder<ContractBean.Contract> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        return new ProContractHolder(parent,context);
    }
}
