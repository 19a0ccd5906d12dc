/*
 * Creates a ProMtrlPlanBillHolder for each row view and hands it the Activity it uses to load row
 * backgrounds.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.renvovex.com.renvovex.bean.ProMtrlPlanBillBean;

public class ProMtrlPlanBillAdapter extends RecyclerAdapter<ProMtrlPlanBillBean.ProMtrlPlanBill> {

    private Activity context;

    public ProMtrlPlanBillAdapter(Activity _context) {
        super(_context);
        context = _context;
    }

    @Override
    public BaseViewHolder<ProMtrlPlanBillBean.ProMtrlPlanBill> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        return new ProMtrlPlanBillHolder(context, parent);
    }
}
