/*
 * Builds one ProMtrlCostHolder for each row view, passing the stored context so each holder can
 * start detail screens when tapped.
 */
package com.renvovex.com.renvovex.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.renvovex.com.renvovex.bean.ProMtrlCostBean;

public class ProMtrlCostAdapter extends RecyclerAdapter<ProMtrlCostBean.ProMtrlCost> {

    private Context context;

    public ProMtrlCostAdapter(Context _context) {
        super(_context);
        context = _context;
    }

    @Override
    public BaseViewHolder<ProMtrlCostBean.ProMtrlCost> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        return new ProMtrlCostHolder(parent, context);
    }
}
