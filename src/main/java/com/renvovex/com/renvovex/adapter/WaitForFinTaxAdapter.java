/*
 * Supplies rows for a list of pending tax items. It builds a WaitForFinTaxHolder for every view
 * type and hands it the Activity kept from the constructor.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.renvovex.com.renvovex.bean.WaitForFinTaxBean;

public class WaitForFinTaxAdapter extends RecyclerAdapter<WaitForFinTaxBean.WaitForFinTax> {
    private Activity context;

    public WaitForFinTaxAdapter(Activity context) {
        super(context);
        this.context=context;
    }

    /**
     * viewType is ignored, so all rows use the same holder and layout.
     */
    @Override
    public BaseViewHolder<WaitForFinTaxBean.WaitForFinTax> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        return new WaitForFinTaxHolder(context,parent);
    }
}
