/*
 * Shows material budget lines with their name, spec/brand, unit and raw budget quantity. It uses
 * the same overrun test as the labour adapter: the marker appears only when the money already
 * spent is strictly greater than budget price times budget quantity.
 */
package com.renvovex.com.renvovex.adapter;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.CostStructureLMSBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class CostStructureMaterialAdapter extends BaseQuickAdapter<CostStructureLMSBean, com.chad.library.adapter.base.BaseViewHolder> {
    public CostStructureMaterialAdapter() {
        super(R.layout.cost_structure_material_item);
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, CostStructureLMSBean item) {
        helper.setText(R.id.name,item.getName());
        helper.setText(R.id.model,item.getSpecBrand());
        helper.setText(R.id.unit,item.getUnit());
        // The quantity is concatenated unformatted, so a double prints with its decimal part, for
        // example "12.0".
        helper.setText(R.id.budget,item.getBudQpy()+"");
        if(item.getAlreadyMakeMoney()>item.getBudPrice()*item.getBudQpy()){
            helper.setVisible(R.id.overruncost,true);
        }else {
            helper.setVisible(R.id.overruncost,false);
        }
    }
}
