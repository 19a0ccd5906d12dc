/*
 * Supplies the outbound material list. Each view holder it creates is an OutProMtrlHolder tied to
 * the same Activity, which that holder later uses to open the material detail screen.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.renvovex.com.renvovex.bean.OutProMtrlBean;

public class OutStockMtrlAdapter extends RecyclerAdapter<OutProMtrlBean.OutProMtrl> {

    private String subProjId;
    private Activity context;

    public OutStockMtrlAdapter(Activity context) {
        super(context);
        this.context = context;
    }

    @Override
    public BaseViewHolder<OutProMtrlBean.OutProMtrl> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        return new OutProMtrlHolder(context, parent);
    }
}
