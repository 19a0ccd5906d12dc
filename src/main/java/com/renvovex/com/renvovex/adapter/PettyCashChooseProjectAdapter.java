/*
 * Fills each petty-cash project row with the project name, its remaining amount and its offset
 * amount, passing the three bean values unformatted into item_petty_cash_project.
 */
package com.renvovex.com.renvovex.adapter;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.SpareProjectBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 备用金 选择项目
 **/
public class PettyCashChooseProjectAdapter extends BaseQuickAdapter<SpareProjectBean, com.chad.library.adapter.base.BaseViewHolder> {

    public PettyCashChooseProjectAdapter() {
        super(R.layout.item_petty_cash_project);
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, SpareProjectBean item) {
        helper.setText(R.id.projectName, item.getProjectName());
        helper.setText(R.id.surplusMoney, item.getSurplusMoney());
        helper.setText(R.id.offsetMoney, item.getOffsetMoney());
    }
}
