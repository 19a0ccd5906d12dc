/*
 * Binds material cost records to rows showing number, name, account type, contract, enterprise,
 * responsible user, total and status, through BaseQuickAdapter's per-row convert callback.
 */
package com.renvovex.com.renvovex.adapter;

import android.graphics.Color;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.ProMaterialCostBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class ProMaterialCostAdapter extends BaseQuickAdapter<ProMaterialCostBean, com.chad.library.adapter.base.BaseViewHolder> {
    public ProMaterialCostAdapter() {
        super(R.layout.item_pro_material_cost);
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, ProMaterialCostBean bean) {
        helper.setText(R.id.costNo, bean.getCostNo());
        helper.setText(R.id.costName, bean.getCostName());
        helper.setText(R.id.acctType_str, bean.getAcctType_str());
        helper.setText(R.id.cntrName, bean.getCntrName());
        helper.setText(R.id.entpName, bean.getEntpName());
        helper.setText(R.id.chargeUserName, bean.getChargeUserName());
        helper.setText(R.id.money_total,bean.getMoney_total());
        helper.setText(R.id.status, bean.getStatus_str());

        // Layout visibility depends on acctType: the contract row is toggled by acctType == 3 and
        // the enterprise row by acctType != 1. For example, acctType 1 passes false to both calls.
        helper.setGone(R.id.cntrNameLayout,bean.getAcctType()==3);
        helper.setGone(R.id.entpNameLayout,bean.getAcctType()!=1);
        // Statuses 1 to 4 each get their own status text color. Any other status sets no color
        // here.
        switch (bean.getStatus()) {
            case 1:
                helper.setTextColor(R.id.status, Color.parseColor("#00D4C2"));
                break;
            case 2:
                helper.setTextColor(R.id.status, Color.parseColor("#FFA715"));
                break;
            case 3:
                helper.setTextColor(R.id.status, Color.parseColor("#936FFF"));
                break;
            case 4:
                helper.setTextColor(R.id.status, Color.parseColor("#FF6060"));
                break;
        }
    }
}
