/*
 * Shows a read-only dialog that copies seven fields of inventoryManageBean into matching
 * TextViews, with a confirm button that only closes it. The bean must be set before show.
 */
package com.renvovex.com.renvovex.dialog;

import android.view.View;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.base.BaseDialog;
import com.renvovex.com.renvovex.bean.InventoryManageBean;

/**
 * 库存条目详情
 */
public class InventoryManageItemDetailDialog extends BaseDialog {

    /**
     * initView dereferences this without a check, so a null value throws as soon as the view is
     * built.
     */
    public InventoryManageBean inventoryManageBean;

    @Override
    protected int getLayoutResId() {
        return R.layout.inventory_manage_item_detail_dialog;
    }

    @Override
    protected void initView() {
        ((TextView) view.findViewById(R.id.mtrlName)).setText(inventoryManageBean.getMtrlName());
        ((TextView) view.findViewById(R.id.specBrand)).setText(inventoryManageBean.getSpecBrand());
        ((TextView) view.findViewById(R.id.unit)).setText(inventoryManageBean.getUnit());
        ((TextView) view.findViewById(R.id.cangku_name)).setText(inventoryManageBean.getCangku_name());
        ((TextView) view.findViewById(R.id.count_total)).setText(inventoryManageBean.getCount_total());
        ((TextView) view.findViewById(R.id.count_last)).setText(inventoryManageBean.getCount_last());
        ((TextView) view.findViewById(R.id.stock_no)).setText(inventoryManageBean.getStock_no());
        view.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog only dismisses and reports nothing back.
                dismiss();
            }
        });
    }
}
