/*
 * Lists auxiliary material budget lines, showing each sub-project's name beside its budgeted
 * auxiliary material money and the amount already made.
 */
package com.renvovex.com.renvovex.adapter;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.AuxiliaryMaterialBean;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class AuxiliaryMaterialAdapter extends BaseQuickAdapter<AuxiliaryMaterialBean, com.chad.library.adapter.base.BaseViewHolder> {

    public AuxiliaryMaterialAdapter() {
        super(R.layout.auxiliary_material_item);
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, AuxiliaryMaterialBean item) {
        helper.setText(R.id.subProjName,item.getSubProjName());
        // Both amounts are formatted by CommonUtil.doubleToString and prefixed with the yuan sign
        // before reaching the layout.
        helper.setText(R.id.budSecMtrlMoney,"¥"+ CommonUtil.doubleToString(item.getBudSecMtrlMoney()));
        helper.setText(R.id.alreadyMakeMoney,"¥"+ CommonUtil.doubleToString(item.getAlreadyMakeMoney()));
    }
}
