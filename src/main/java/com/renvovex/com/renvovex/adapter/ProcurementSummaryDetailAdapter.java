/*
 * Binds one procurement detail row per ProcurementSummaryDetailItemBean. Eight getters are copied
 * as text into item_procurement_summary_detail, and a tax icon is chosen from the purchase tax
 * type.
 */
package com.renvovex.com.renvovex.adapter;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.ProcurementSummaryDetailItemBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ProcurementSummaryDetailAdapter extends BaseQuickAdapter<ProcurementSummaryDetailItemBean, BaseViewHolder> {
    public ProcurementSummaryDetailAdapter() {
        super(R.layout.item_procurement_summary_detail);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProcurementSummaryDetailItemBean item) {
        helper.setText(R.id.costNo, item.getCostNo());
        helper.setText(R.id.settle_user_name, item.getSettle_user_name());
        helper.setText(R.id.cntrName, item.getCntrName());
        helper.setText(R.id.entpName, item.getEntpName());
        helper.setText(R.id.prchPlace, item.getPrchPlace());
        helper.setText(R.id.prchNo, item.getPrchNo());
        helper.setText(R.id.prchCount, item.getPrchCount());
        helper.setText(R.id.prchPrice, item.getPrchPrice());
        // A tax type of 1 shows ic_shui2; every other value, including 0, shows ic_shui1.
        helper.setImageResource(R.id.tax, item.getPrchTaxType() == 1 ? R.mipmap.ic_shui2 : R.mipmap.ic_shui1);
    }
}
