/*
 * Binds each fee awaiting payment to a row with material, spec, unit, company, purchase count,
 * price and total. Taps on the two exception views and the more view go to the adapter's child
 * click listener.
 */
package com.renvovex.com.renvovex.adapter;

import android.text.TextUtils;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.ToPaymentFeeBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 待付费用：数量异常、价格异常、更多操作交给子控件点击
 */
public class ToPaymentFeeAdapter extends BaseQuickAdapter<ToPaymentFeeBean, BaseViewHolder> {

    public ToPaymentFeeAdapter() {
        super(R.layout.to_payment_fee_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, ToPaymentFeeBean item) {
        helper.addOnClickListener(R.id.excp, R.id.excp1, R.id.item_more);
        helper.setText(R.id.mtrlName, item.getMtrlName());
        helper.setText(R.id.specBrand, item.getSpecBrand());
        helper.setText(R.id.unit, item.getUnit());
        helper.setText(R.id.entpName, item.getEntpName());
        helper.setText(R.id.prchCount, item.getPrchCount());
        helper.setText(R.id.prchPrice, item.getPrchPrice());
        helper.setText(R.id.prchPriceTotal, item.getPrchPriceTotal());
        // Each exception view is shown only when its id string is non-empty: excp follows
        // CheckQpyExpIds and excp1 follows PrchPriceExpIds.
        helper.setGone(R.id.excp, !TextUtils.isEmpty(item.getCheckQpyExpIds()));
        helper.setGone(R.id.excp1, !TextUtils.isEmpty(item.getPrchPriceExpIds()));
    }
}
