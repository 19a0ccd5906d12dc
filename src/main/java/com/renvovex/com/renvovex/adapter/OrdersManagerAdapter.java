/*
 * Binds order settlement rows with company, submit time, ordering user, account type and total
 * amount. The row's delete view is registered for child clicks.
 */
package com.renvovex.com.renvovex.adapter;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.MaterialNewOrderSettle;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class OrdersManagerAdapter extends BaseQuickAdapter<MaterialNewOrderSettle, com.chad.library.adapter.base.BaseViewHolder> {

    public OrdersManagerAdapter() {
        super(R.layout.item_orders_manager);

    }


    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, MaterialNewOrderSettle item) {
        helper.setText(R.id.entpName, item.getEntpName());
        helper.setText(R.id.submit_time_str, item.getSubmit_time_str());
        helper.setText(R.id.order_user_name, item.getOrder_user_name());
        helper.setText(R.id.acctType_str, item.getAcctType_str());
        // The total is shown after the "¥" sign exactly as returned, with no number formatting.
        helper.setText(R.id.money_total, "¥" + item.getMoney_total());
        // Taps on this view reach the adapter's item-child click listener, not the row click.
        helper.addOnClickListener(android.king.signature.R.id.delete);
    }

}
