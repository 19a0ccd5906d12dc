/*
 * Read-only dialog for the other-cost part of a purchase cost record. initView copies four text
 * values from approvePlanMaterial into the layout, and the confirm button only dismisses.
 */
package com.renvovex.com.renvovex.dialog;

import android.view.View;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.base.BaseDialog;
import com.renvovex.com.renvovex.bean.ApproveCostMaterial;

/**
 * 采购费用单其他费用明细
 */
public class MoneyOtherDialog extends BaseDialog {

    /**
     * Must be assigned before the dialog is shown, because initView dereferences it without a null
     * check. The dialog never modifies it.
     */
    public ApproveCostMaterial approvePlanMaterial;

    @Override
    protected int getLayoutResId() {
        return R.layout.money_other_dialog;
    }

    @Override
    protected void initView() {
        ((TextView) view.findViewById(R.id.other_type_name)).setText(approvePlanMaterial.getOther_type_name());
        ((TextView) view.findViewById(R.id.money_other)).setText(approvePlanMaterial.getMoney_other());
        ((TextView) view.findViewById(R.id.money_tax_other)).setText(approvePlanMaterial.getMoney_tax_other());
        ((TextView) view.findViewById(R.id.remark_other)).setText(approvePlanMaterial.getRemark_other());
        view.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
