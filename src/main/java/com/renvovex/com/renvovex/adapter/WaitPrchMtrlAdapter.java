/*
 * Shows one pending purchase material per row: name, spec or brand, unit and planned count. A
 * "pre" marker appears only when the purchase status is 1.
 */
package com.renvovex.com.renvovex.adapter;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.WaitPrchMterlBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class WaitPrchMtrlAdapter extends BaseQuickAdapter<WaitPrchMterlBean, BaseViewHolder> {

    public WaitPrchMtrlAdapter() {
        super(R.layout.wait_prchmtrl_list_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, WaitPrchMterlBean item) {
        helper.setText(R.id.mtrlName, item.getMtrlName());
        helper.setText(R.id.specBrand, item.getSpecBrand());
        helper.setText(R.id.unit, item.getUnit());
        // Appending "" turns the count into text for the CharSequence form of setText.
        helper.setText(R.id.planCount, item.getPlanCount() + "");
        // The marker is reset first so that a recycled row does not keep it; setVisible(false)
        // hides it but keeps its space in the layout.
        helper.setVisible(R.id.pre, false);
        if (item.getPrchStatus() == 1) {
            helper.setVisible(R.id.pre, true);
        }
    }
}
