/*
 * Lists the salary items that make up a payment. Each row shows the item name and number, the
 * amount paid and the salary total, with both amounts after a yuan sign.
 */
package com.renvovex.com.renvovex.adapter;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.SalaryPayConstituteBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class PaySalaryDetailListAdapter extends BaseQuickAdapter< SalaryPayConstituteBean, BaseViewHolder> {
    public PaySalaryDetailListAdapter() {
        super(R.layout.item_pay_salary_detail);
    }

    @Override
    protected void convert(BaseViewHolder helper, SalaryPayConstituteBean item) {
        helper.setText(R.id.salary_name,item.getSalary_name());
        helper.setText(R.id.salary_no,item.getSalary_no());
        // The getter's value is joined directly to the currency sign with no number formatting.
        helper.setText(R.id.pay_money,"¥"+item.getPay_money());
        helper.setText(R.id.salary_total,"¥"+item.getSalary_total());
    }
}
