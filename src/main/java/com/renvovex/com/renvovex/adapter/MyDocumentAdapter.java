/*
 * Builds MyDocumentHolder rows with the item_myducument layout for MyDocumentBean.MyDocument
 * items, keeping the Activity so holders can start screens for a result.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.MyDocumentBean;

public class MyDocumentAdapter extends RecyclerAdapter<MyDocumentBean.MyDocument> {
    private Activity context;

    public MyDocumentAdapter(Activity context) {
        super(context);
        this.context = context;
    }

    @Override
    public BaseViewHolder<MyDocumentBean.MyDocument> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        return new MyDocumentHolder(context, parent, R.layout.item_myducument);
    }
}
