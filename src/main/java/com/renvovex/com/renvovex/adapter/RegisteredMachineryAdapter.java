/*
 * Binds registered machinery records with BaseQuickAdapter. Each row copies name, model, plate,
 * companies and work-time count from the bean into text views.
 */
package com.renvovex.com.renvovex.adapter;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.MachineryBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 登记的机械：编辑、删除交给子控件点击
 */
public class RegisteredMachineryAdapter extends BaseQuickAdapter<MachineryBean, BaseViewHolder> {

    public RegisteredMachineryAdapter() {
        super(R.layout.registered_machinery_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, MachineryBean item) {
        // Registers edit and delete so that their taps go to the adapter's item-child click
        // listener rather than to the row click.
        helper.addOnClickListener(R.id.edit, R.id.delete);
        helper.setText(R.id.machineName, item.getMachineName());
        helper.setText(R.id.modelNumber, item.getModelNumber());
        helper.setText(R.id.numberplate, item.getNumberplate());
        helper.setText(R.id.entpName, item.getEntpName());
        helper.setText(R.id.cntrName, item.getCntrName());
        helper.setText(R.id.workTime_count, item.getWorkTime_count());
    }
}
