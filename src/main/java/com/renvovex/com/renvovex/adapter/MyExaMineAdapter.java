/*
 * Builds MyExaMineHolder rows with the item_myapplication layout for MyExaMineBean.MyExaMine
 * items, passing on the Activity given at construction.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.MyExaMineBean;

public class MyExaMineAdapter extends RecyclerAdapter<MyExaMineBean.MyExaMine> {
    private Activity context;

    public MyExaMineAdapter(Activity context) {
        super(context);
        this.context = context;
    }

    @Override
    public BaseViewHolder<MyExaMineBean.MyExaMine> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        return new MyExaMineHolder(context, parent, R.layout.item_myapplication);
    }
}
