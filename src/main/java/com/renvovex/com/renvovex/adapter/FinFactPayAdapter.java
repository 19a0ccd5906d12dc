/*
 * Creates a FinFactPayHolder for every row of a list of FinFact payment items and passes on the
 * Context from the constructor.
 */
package com.renvovex.com.renvovex.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.renvovex.com.renvovex.bean.FinFactBean;

public class FinFactPayAdapter extends RecyclerAdapter<FinFactBean.FinFact> {

    private Context context;

    public FinFactPayAdapter(Context _context) {
        super(_context);
        this.context = _context;
    }

    @Override
    public BaseViewHolder<FinFactBean.FinFact> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        return new FinFactPayHolder(context,parent);
    }
}
