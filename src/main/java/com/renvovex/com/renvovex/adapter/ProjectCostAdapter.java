/*
 * Fills each project cost row with the source type name, the paid amount, the cost number and
 * name, and the receiving party.
 */
package com.renvovex.com.renvovex.adapter;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.ProjectCostBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ProjectCostAdapter extends BaseQuickAdapter<ProjectCostBean,BaseViewHolder> {

    public ProjectCostAdapter() {
        super(R.layout.item_project_cost);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProjectCostBean pcb) {
        helper.setText(R.id.sourceType,pcb.getSourceTypeName());
        // The yen sign is put in front of the raw getMoney_pay value with no number formatting.
        helper.setText(R.id.money_final,"¥" + pcb.getMoney_pay());
        helper.setText(R.id.costNo,pcb.getCostNo());
        helper.setText(R.id.costName,pcb.getCostName());
        helper.setText(R.id.recObjName,pcb.getRecObjName());
    }
}
