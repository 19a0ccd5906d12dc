/*
 * Shows labour and machinery budget lines with their budget total and an overrun marker. The total
 * shown is budget quantity times budget price. The marker depends on whether the money already
 * spent exceeds that total.
 */
package com.renvovex.com.renvovex.adapter;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.CostStructureLMSBean;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 劳务和机械
 */
public class CostStructureLMSAdapter extends BaseQuickAdapter<CostStructureLMSBean, com.chad.library.adapter.base.BaseViewHolder> {
    public CostStructureLMSAdapter() {
        super(R.layout.cost_structure_lms_item);
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, CostStructureLMSBean item) {
        helper.setText(R.id.name,item.getName());
        // The displayed price is budQpy × budPrice, so 3 × 200 is shown as "¥" plus
        // doubleToString(600).
        helper.setText(R.id.price,"¥"+CommonUtil.doubleToString(item.getBudQpy()*item.getBudPrice()));
        // The overrun check is strict: spending exactly 600 against a 600 budget keeps the marker
        // hidden, and 601 shows it. The else branch is needed so a recycled row does not keep an
        // earlier row's marker.
        if(item.getAlreadyMakeMoney()>item.getBudPrice()*item.getBudQpy()){
            helper.setVisible(R.id.overruncost,true);
        }else {
            helper.setVisible(R.id.overruncost,false);
        }
    }
}
