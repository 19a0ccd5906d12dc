/*
 * Recycler adapter for purchase total rows; each row holder is a ProPurTotalHolder built with the
 * Activity, which it needs to start the details screen for a result.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.renvovex.com.renvovex.bean.ProPurTotalBean;

public class ProPurTotalAdapter extends RecyclerAdapter<ProPurTotalBean.ProPurTotalOut.ProPurTotal> {

    private Activity context;

    public ProPurTotalAdapter(Activity context) {
        super(context);
        this.context = context;
    }

    @Override
    public  BaseViewHolder<ProPurTotalBean.ProPurTotalOut.ProPurTotal> onCreateBaseViewHolder(ViewGroup viewGroup, int viewType) {
        return new ProPurTotalHolder(context,viewGroup);
    }
}
