/*
 * Fills a requisition detail row with the material, spec, issued count with unit, stock number,
 * issuer, issue time and remark. A tap on the sign view is routed to the adapter's child click
 * listener, and that view appears only when the item has a signature attachment URL.
 */
package com.renvovex.com.renvovex.adapter;

import android.text.TextUtils;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.RequisitionDetailsBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 领用明细：有签名时点签名查看
 */
public class RequisitionDetailsAdapter extends BaseQuickAdapter<RequisitionDetailsBean, BaseViewHolder> {

    public RequisitionDetailsAdapter() {
        super(R.layout.requisition_details_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, RequisitionDetailsBean item) {
        // Registering the sign view here sends its taps to the adapter's item child click listener
        // instead of the row click.
        helper.addOnClickListener(R.id.sign);
        helper.setText(R.id.mtrlName, item.getMtrlName());
        helper.setText(R.id.specBrand, item.getSpecBrand());
        helper.setText(R.id.chuku_count, item.getChuku_count() + item.getUnit());
        helper.setText(R.id.stock_no, item.getStock_no());
        helper.setText(R.id.chuku_user_name, item.getChuku_user_name());
        helper.setText(R.id.chuku_time_str, item.getChuku_time_str());
        helper.setText(R.id.remark, item.getRemark());
        // The second argument of setGone is the visible flag, so the sign view shows for a
        // non-empty URL and is GONE when the URL is null or empty.
        helper.setGone(R.id.sign, !TextUtils.isEmpty(item.getAttach_sign_url()));
    }
}
