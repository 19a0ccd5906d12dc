/*
 * Binds one procurement summary row per ProcurementSummaryBean, copying the material name, spec
 * and brand, unit and settled count into item_procurement_summary. BaseQuickAdapter calls convert
 * for each bound row.
 */
package com.renvovex.com.renvovex.adapter;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.ProcurementSummaryBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ProcurementSummaryAdapter extends BaseQuickAdapter<ProcurementSummaryBean, BaseViewHolder> {
    public ProcurementSummaryAdapter() {
        super(R.layout.item_procurement_summary);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProcurementSummaryBean item) {
        helper.setText(R.id.mtrlName, item.getMtrlName());
        helper.setText(R.id.specBrand, item.getSpecBrand());
        helper.setText(R.id.unit, item.getUnit());
        helper.setText(R.id.settle_count, item.getSettle_count());
    }
}
