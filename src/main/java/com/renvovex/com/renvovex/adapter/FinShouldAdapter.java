/*
 * Supplies a FinShouldHolder for every row of a list of ShouldPay records, handing it the Context
 * so that tapping a row can start the matching detail screen.
 */
package com.renvovex.com.renvovex.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.renvovex.com.renvovex.bean.ShouldPayBean;

public class FinShouldAdapter extends RecyclerAdapter<ShouldPayBean.ShouldPay> {

    private Context context;

    public FinShouldAdapter(Context _context) {
        super(_context);
        this.context = _context;
    }

    @Override
    public BaseViewHolder<ShouldPayBean.ShouldPay> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        return new FinShouldHolder(context,parent);
    }
}
