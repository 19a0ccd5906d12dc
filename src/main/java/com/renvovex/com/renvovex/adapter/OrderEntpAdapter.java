/*
 * Binds one row per OrderEntp, showing the company name and making its delete view clickable.
 */
package com.renvovex.com.renvovex.adapter;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.OrderEntp;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class OrderEntpAdapter extends BaseQuickAdapter<OrderEntp, com.chad.library.adapter.base.BaseViewHolder> {
    public OrderEntpAdapter() {
        super(R.layout.item_order_entp_layout);
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, OrderEntp item) {
        // Registering the delete id as a child click sends taps on it to the adapter's item-child
        // click listener instead of the row's item click.
        helper.addOnClickListener(android.king.signature.R.id.delete);
        helper.setText(R.id.entpName,item.getEntpName());
    }
}
