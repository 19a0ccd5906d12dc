/*
 * Supplies finance bill rows to a RecyclerView, giving each ProFinanceHolder the Activity so that
 * a tap can open the bill screen and get a result back.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.renvovex.com.renvovex.bean.ProFinanceBean;

public class ProFinanceAdapter extends RecyclerAdapter<ProFinanceBean.ProFinance> {

    private Activity activity;

    public ProFinanceAdapter(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public BaseViewHolder<ProFinanceBean.ProFinance> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        return new ProFinanceHolder(parent, activity);
    }

}
