/*
 * Shows one row per MaterialOrderBean, binding its entpName and prchPrice.
 */
package com.renvovex.com.renvovex.adapter;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.MaterialOrderBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 材料询价对比
 */

public class MaterialOrderDuiBiAdapter extends BaseQuickAdapter<MaterialOrderBean,com.chad.library.adapter.base.BaseViewHolder> {

    public MaterialOrderDuiBiAdapter() {
        super(R.layout.item_mater_order_duibi);
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, MaterialOrderBean item) {
        helper.setText(R.id.entpName,item.getEntpName());
        // The price is prefixed with "¥" and shown exactly as the getter returns it, without
        // number formatting.
        helper.setText(R.id.prchPrice,"¥"+ item.getPrchPrice());
    }
}
