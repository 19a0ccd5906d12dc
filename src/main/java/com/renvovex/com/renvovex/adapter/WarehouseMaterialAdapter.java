/*
 * Shows inventory rows for a warehouse material: name, spec or brand, unit, total count, remaining
 * count and stock number, each copied directly from the bean.
 */
package com.renvovex.com.renvovex.adapter;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.InventoryManageBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class WarehouseMaterialAdapter extends BaseQuickAdapter<InventoryManageBean, BaseViewHolder> {

    public WarehouseMaterialAdapter() {
        super(R.layout.item_warehouse_material_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, InventoryManageBean item) {
        helper.setText(R.id.mtrlName, item.getMtrlName());
        helper.setText(R.id.specBrand, item.getSpecBrand());
        helper.setText(R.id.unit, item.getUnit());
        // The count fields are passed to setText unchanged, with no formatting or zero handling.
        helper.setText(R.id.count_total, item.getCount_total());
        helper.setText(R.id.count_last, item.getCount_last());
        helper.setText(R.id.stock_no, item.getStock_no());
    }
}
