/*
 * Renders one row per purchase record of a material summary: cost number, supplier, place, buyer,
 * unit price and count, with a tax marker for taxed records.
 */
package com.renvovex.com.renvovex.adapter;

import android.text.TextUtils;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.PrchMtrlSummaryDetailBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class PurchaseDetailsAdapter extends BaseQuickAdapter<PrchMtrlSummaryDetailBean, com.chad.library.adapter.base.BaseViewHolder> {
    public PurchaseDetailsAdapter() {
        super(R.layout.item_purchase_details);
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder baseViewHolder, PrchMtrlSummaryDetailBean prchMtrlSummaryDetailBean) {
        baseViewHolder.setText(R.id.costNo,"费用单号："+prchMtrlSummaryDetailBean.getCostNo());
        // Supplier and place fall back to the placeholder text when null or empty; the other
        // fields are shown as the bean returns them.
        baseViewHolder.setText(R.id.entpName, TextUtils.isEmpty(prchMtrlSummaryDetailBean.getEntpName())?"无":prchMtrlSummaryDetailBean.getEntpName());
        baseViewHolder.setText(R.id.prchPlace,TextUtils.isEmpty(prchMtrlSummaryDetailBean.getPrchPlace())?"无":prchMtrlSummaryDetailBean.getPrchPlace());
        baseViewHolder.setText(R.id.prchUserName,prchMtrlSummaryDetailBean.getPrchUserName());
        baseViewHolder.setText(R.id.prchPrice,"单价 "+prchMtrlSummaryDetailBean.getPrchPrice());
        baseViewHolder.setText(R.id.prchCount,"数量 "+prchMtrlSummaryDetailBean.getPrchCount());
        // The marker shows only for tax type 1; for any other value setVisible(false) makes it
        // INVISIBLE, so its space in the row is kept.
        if (prchMtrlSummaryDetailBean.getPrchTaxType()==1){
            baseViewHolder.setVisible(R.id.prchTax,true);
        }else {
            baseViewHolder.setVisible(R.id.prchTax,false);
        }
    }
}
