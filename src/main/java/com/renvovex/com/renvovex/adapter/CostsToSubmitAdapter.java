/*
 * Binds submitted cost records into rows. Each row shows the record number, a status name coloured
 * green for status 1 and red otherwise, material count, settled amount, account type, sub-project,
 * contract and enterprise. The contract and enterprise rows are shown or hidden according to the
 * account type.
 */
package com.renvovex.com.renvovex.adapter;

import android.graphics.Color;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.CostsToSubmitBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class CostsToSubmitAdapter extends BaseQuickAdapter<CostsToSubmitBean, com.chad.library.adapter.base.BaseViewHolder> {
    public CostsToSubmitAdapter() {
        super(R.layout.item_costs_to_submbit);
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, CostsToSubmitBean item) {
        helper.setText(R.id.costNo, item.getCostNo());
        helper.setText(R.id.status_name, item.getStatus_name());
        helper.setTextColor(R.id.status_name, Color.parseColor(item.getStatus() == 1 ? "#00D4C2" : "#FF6060"));
        helper.setText(R.id.mtrl_count, item.getMtrl_count() + "");
        helper.setText(R.id.money_settle, item.getMoney_settle());
        helper.setText(R.id.acctType_name, item.getAcctType_name());
        helper.setText(R.id.subProjName, item.getSubProjName());
        // Only cntrId being null decides the fallback "无". A non-null id shows the contract name
        // and number separated by two spaces.
        if (item.getCntrId() == null){
            helper.setText(R.id.cntrName, "无");
        }else {
            helper.setText(R.id.cntrName, item.getCntrName() + "  " + item.getCntrNo());
        }

        helper.setText(R.id.entpName, item.getEntpName());
        // setGone(id, true) means visible here. Account type 1 (personal payment) shows neither
        // row, as ProcurementSettlementActivity does, and any other type shows both.
        helper.setGone(R.id.cntrNameLayout, item.getAcctType() != 1);
        helper.setGone(R.id.entpNamelayout, item.getAcctType() == 1 ? false : true);
    }
}
