/*
 * Lists warehouses for a picker dialog. Each row shows the warehouse name, with a divider line
 * under every row except the last.
 */
package com.renvovex.com.renvovex.adapter;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.CangkuBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class StorageWarehouseDialogAdapter extends BaseQuickAdapter<CangkuBean, com.chad.library.adapter.base.BaseViewHolder> {

    public StorageWarehouseDialogAdapter() {
        super(R.layout.item_storage_warehouse);
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, CangkuBean item) {
        helper.setText(R.id.cangku_name, item.getCangku_name());
        // The line is visible when the item is not last: with 3 items it shows on rows 0 and 1 and
        // is hidden on row 2. indexOf gives equal items the earlier index.
        helper.setGone(R.id.line, getData().indexOf(item) != getItemCount() - 1);
    }
}
