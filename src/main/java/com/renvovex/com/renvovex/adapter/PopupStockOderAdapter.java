/*
 * Lists settlement entries by enterprise name and total money prefixed with ¥, tinting the row at
 * choosePosition light green and every other row white.
 */
package com.renvovex.com.renvovex.adapter;

import android.graphics.Color;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.MaterialNewOrderSettle;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class PopupStockOderAdapter extends BaseQuickAdapter<MaterialNewOrderSettle, com.chad.library.adapter.base.BaseViewHolder> {
    /**
     * Starts at 0, so the first row is highlighted until a caller sets it; rows show a new value
     * only when they are bound again.
     */
    public int choosePosition;

    public PopupStockOderAdapter() {
        super(R.layout.item_popup_stock_oder);
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, MaterialNewOrderSettle item) {
        helper.setText(R.id.entpName, item.getEntpName());
        helper.setText(R.id.money_total, "¥" + item.getMoney_total());
        if (choosePosition == helper.getPosition()) {
            helper.setBackgroundColor(R.id.layout, Color.parseColor("#ECFBEC"));
        } else {
            helper.setBackgroundColor(R.id.layout, Color.parseColor("#FFFFFF"));
        }

    }
}
