/*
 * Supplies ProMemoryHolder rows to the base RecyclerAdapter, passing the Activity so each holder
 * can start the detail screen for a result.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.renvovex.com.renvovex.bean.ProMemoryBean;

public class ProMemoryAdapter extends RecyclerAdapter<ProMemoryBean.ProMemory> {
    private Activity context;
    public ProMemoryAdapter(Activity context) {
        super(context);
        this.context=context;
    }

    @Override
    public BaseViewHolder<ProMemoryBean.ProMemory> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        return new ProMemoryHolder(context,parent);
    }
}
