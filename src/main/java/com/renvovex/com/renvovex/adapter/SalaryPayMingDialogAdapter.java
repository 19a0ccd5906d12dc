/*
 * Binds one salary line inside the payment detail dialog: the number and name separated by two
 * spaces, then the outstanding amount and the paid amount as given.
 */
package com.renvovex.com.renvovex.adapter;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.SalarylistsBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class SalaryPayMingDialogAdapter
        extends BaseQuickAdapter<SalarylistsBean, com.chad.library.adapter.base.BaseViewHolder> {

    public SalaryPayMingDialogAdapter() {
        super(R.layout.item_salary_pay_dialog);
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, SalarylistsBean item) {
        helper.setText(R.id.salary_name, item.getSalary_no() + "  " + item.getSalary_name());
        helper.setText(R.id.salary_last, item.getSalary_last());
        helper.setText(R.id.salary_pay, item.getSalary_pay());


    }


}
