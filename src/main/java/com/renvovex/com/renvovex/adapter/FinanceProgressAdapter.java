/*
 * Creates FinanceProgressHolder rows for a list of title strings, handing each holder the
 * ProjFinance last given to setProData.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.renvovex.com.renvovex.bean.ProjFinanceBean;

public class FinanceProgressAdapter extends RecyclerAdapter<String> {
    private Activity context;

    private ProjFinanceBean.ProjFinance data;

    public FinanceProgressAdapter(Activity context) {
        super(context);
        this.context=context;
    }

    @Override
    public BaseViewHolder<String> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        return new FinanceProgressHolder(context,parent,data);
    }

    /**
     * Holders keep the object they receive at creation, so call this before the list creates them.
     */
    public void setProData(ProjFinanceBean.ProjFinance data){
        this.data=data;
    }
}
