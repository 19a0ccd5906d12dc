/*
 * Lists budget sub-projects by writing each BudgetData's subProjName into the tv_content view of
 * the item_channel layout, one row per sub-project.
 */
package com.renvovex.com.renvovex.adapter;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.BudgetBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class CostStructureMenuAdapter extends BaseQuickAdapter<BudgetBean.BudgetData, com.chad.library.adapter.base.BaseViewHolder> {
    public CostStructureMenuAdapter() {
        super(R.layout.item_channel);
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, BudgetBean.BudgetData item) {
            helper.setText(R.id.tv_content,item.subProjName);
    }
}
