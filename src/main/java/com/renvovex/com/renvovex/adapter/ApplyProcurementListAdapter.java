/*
 * Binds procurement rows with numbering, material details and purchase figures, and shows
 * exception and adjustment controls according to two caller-set fields, status and acctType.
 * Clicks on excp, excp1, prchCount_fx and prchPrice_fx are registered as child clicks that
 * BaseQuickAdapter hands to the caller's item-child click listener.
 */
package com.renvovex.com.renvovex.adapter;

import android.text.TextUtils;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.ApplyMaterialBean;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ApplyProcurementListAdapter extends BaseQuickAdapter<ApplyMaterialBean, BaseViewHolder> {
    /**
     * Both fields default to 0 and are read on every bind, so a change only takes effect after a
     * refresh.
     */
    public int status;
    public int acctType;


    public ApplyProcurementListAdapter() {
        super(R.layout.item_apply_procurement);

    }

    @Override
    protected void convert(BaseViewHolder helper, ApplyMaterialBean item) {
        // The number prefix is the item's index in getData() plus one, for example 1 for the first
        // item.
        helper.setText(R.id.mtrlName, (getData().indexOf(item) + 1) + "  " + item.getMtrlName());
        helper.setText(R.id.specBrand, item.getSpecBrand());
        helper.setText(R.id.unit, item.getUnit());
        helper.setText(R.id.prchNo, item.getPrchNo());
        helper.setText(R.id.prchCount, item.getPrchCount());
        helper.setText(R.id.prchPrice, item.getPrchPrice());
        helper.setText(R.id.prchPriceTotal, item.getPrchPriceTotal());
        helper.setText(R.id.prchPlace, item.getPrchPlace());
        helper.setText(R.id.entpName, item.getEntpName());
        helper.setGone(R.id.prchPlaceLayout, !TextUtils.isEmpty(item.getPrchPlace()));
        // The enterprise name shows only when acctType is not 2 and the name is non-empty. Both fx
        // buttons show unless status is 3.
        helper.setGone(R.id.entpNameLayout, acctType != 2 && !TextUtils.isEmpty(item.getEntpName()));
        helper.setGone(R.id.prchCount_fx, status != 3);
        helper.setGone(R.id.prchPrice_fx, status != 3);
        // Tax type 1 picks ic_shui2, and every other value picks ic_shui1.
        helper.setImageResource(R.id.tax, item.getPrchTaxType() == 1 ? R.mipmap.ic_shui2 : R.mipmap.ic_shui1);
        // Each exception icon is visible and enabled only when its id string is non-empty.
        // Otherwise it is disabled and hidden with setVisible, which keeps its space.
        if (!TextUtils.isEmpty(item.getCheckQpyExpIds())) {
            helper.setVisible(R.id.excp, true);
            helper.setEnabled(R.id.excp, true);
        } else {
            helper.setVisible(R.id.excp, false);
            helper.setEnabled(R.id.excp, false);
        }
        if (!TextUtils.isEmpty(item.getPrchPriceExpIds())) {
            helper.setVisible(R.id.excp1, true);
            helper.setEnabled(R.id.excp1, true);
        } else {
            helper.setVisible(R.id.excp1, false);
            helper.setEnabled(R.id.excp1, false);
        }
        // 进行点击事件设置
        helper.addOnClickListener(R.id.excp);
        helper.addOnClickListener(R.id.excp1);
        helper.addOnClickListener(R.id.prchCount_fx);
        helper.addOnClickListener(R.id.prchPrice_fx);
        CommonUtil.expandViewTouchDelegate(helper.getView(R.id.excp), 50, 50, 50, 50);
        CommonUtil.expandViewTouchDelegate(helper.getView(R.id.excp1), 50, 50, 50, 50);
    }
}
