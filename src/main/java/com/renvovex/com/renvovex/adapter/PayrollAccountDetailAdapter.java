/*
 * Fills one row per salary item with its number, name and two money strings, showing the
 * payable-money block only when that string is non-empty and the jia view only when zijin_type is
 * 2.
 */
package com.renvovex.com.renvovex.adapter;

import android.text.TextUtils;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.SalaryBillDetailBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class PayrollAccountDetailAdapter extends BaseQuickAdapter<SalaryBillDetailBean, BaseViewHolder> {

    public PayrollAccountDetailAdapter() {
        super(R.layout.item_payroll_account_detail);
    }

    @Override
    protected void convert(BaseViewHolder helper, SalaryBillDetailBean item) {
        helper.setText(R.id.salary_no, item.getSalary_no());
        helper.setText(R.id.salary_name, item.getSalary_name());
        helper.setText(R.id.money_hesuan, item.getMoney_hesuan());
        helper.setText(R.id.money_payable, item.getMoney_payable());
        helper.setGone(R.id.money_payable_layout , !TextUtils.isEmpty(item.getMoney_payable()));
        // setGone with true shows the view and with false hides it as GONE, so any zijin_type
        // other than 2 removes it from layout.
        helper.setGone(R.id.jia , item.getZijin_type() == 2);
    }

}
