/*
 * Creates an ExpressHolder for every row of a list of ExpressBeanResult items and passes along the
 * Activity, which holders use for image loading and for opening the detail screen.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.renvovex.com.renvovex.bean.ExpressBean;

public class ExpressAdapter extends RecyclerAdapter<ExpressBean.ExpressBeanResult> {

    private Activity context;

    public ExpressAdapter(Activity _context) {
        super(_context);
        this.context = _context;
    }

    @Override
    public BaseViewHolder<ExpressBean.ExpressBeanResult> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        return new ExpressHolder(context, parent);
    }
}
