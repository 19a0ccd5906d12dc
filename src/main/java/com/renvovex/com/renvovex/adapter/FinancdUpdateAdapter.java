/*
 * Creates a FinancdUpdateHolder for every row of finance output history, passing on the Activity,
 * which is needed to start a screen for a result, and the fintype given at construction, which
 * each holder forwards to the detail screen.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.renvovex.com.renvovex.bean.FinanceUpdateBean;

public class FinancdUpdateAdapter extends RecyclerAdapter<FinanceUpdateBean.FinanceUpdate.FinanceOutputHistory> {

    private Activity context;
    private int fintype;

    public FinancdUpdateAdapter(Activity context, int fintype) {
        super(context);
        this.context = context;
        this.fintype = fintype;
    }

    @Override
    public BaseViewHolder<FinanceUpdateBean.FinanceUpdate.FinanceOutputHistory> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        return new FinancdUpdateHolder(context,parent,fintype);
    }
}
