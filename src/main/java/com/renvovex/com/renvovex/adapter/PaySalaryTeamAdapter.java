/*
 * Shows each team salary entry with its name and remaining salary after a yuan sign. It registers
 * the cost field and the close button as child click targets handled by the adapter's caller.
 */
package com.renvovex.com.renvovex.adapter;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.TeamSalaryBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class PaySalaryTeamAdapter extends BaseQuickAdapter< TeamSalaryBean, BaseViewHolder> {
    public PaySalaryTeamAdapter() {
        super(R.layout.item_pay_salary);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeamSalaryBean item) {
        helper.addOnClickListener(R.id.edit_salary);
        helper.addOnClickListener(R.id.close);
        helper.setText(R.id.salary_name,item.getSalary_name());
        helper.setText(R.id.salary_last,"¥"+item.getSalary_last());
        // When no cost has been entered yet, the field shows the "click to edit" prompt instead of
        // an amount.
        if(item.getCost_money()!=null) {
            helper.setText(R.id.edit_salary,""+item.getCost_money());
        }else {
            helper.setText(R.id.edit_salary,"点击编辑");
        }
    }
}
