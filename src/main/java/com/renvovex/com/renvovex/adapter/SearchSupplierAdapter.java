/*
 * Recycler adapter for supplier search results that builds each row as a SearchSupplierHolder on
 * the item_supplier2 layout. Every holder receives the Activity and the supplier choice listener
 * given at construction.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.azinterface.OnPlanSupplierChoListener;
import com.renvovex.com.renvovex.bean.SearchSupplierBean;

public class SearchSupplierAdapter extends RecyclerAdapter<SearchSupplierBean.SearchSupplier.Supplier> {

    private Activity context;
    private OnPlanSupplierChoListener listener;

    public SearchSupplierAdapter(Activity context, OnPlanSupplierChoListener listener) {
        super(context);
        this.context=context;
        this.listener=listener;
    }

    @Override
    public BaseViewHolder onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        return new SearchSupplierHolder(context,parent, R.layout.item_supplier2,listener);
    }
}
