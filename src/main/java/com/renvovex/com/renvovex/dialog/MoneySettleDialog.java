/*
 * Read-only dialog for a cost record's settlement part. initView copies entpName and two
 * settlement amounts from approvePlanMaterial into the layout, and confirm just dismisses.
 */
package com.renvovex.com.renvovex.dialog;

import android.view.View;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.base.BaseDialog;
import com.renvovex.com.renvovex.bean.ApproveCostMaterial;

/**
 * 采购费用单结算金额明细
 */
public class MoneySettleDialog extends BaseDialog {

    /**
     * The caller has to set this before show, because initView reads it directly.
     */
    public ApproveCostMaterial approvePlanMaterial;

    @Override
    protected int getLayoutResId() {
        return R.layout.money_settle_dialog;
    }

    @Override
    protected void initView() {
        ((TextView) view.findViewById(R.id.entpName)).setText(approvePlanMaterial.getEntpName());
        ((TextView) view.findViewById(R.id.money_settle)).setText(approvePlanMaterial.getMoney_settle());
        ((TextView) view.findViewById(R.id.money_tax_settle)).setText(approvePlanMaterial.getMoney_tax_settle());
        view.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
