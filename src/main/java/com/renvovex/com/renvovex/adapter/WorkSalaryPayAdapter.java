/*
 * Binds one salary payment row: the cost number, the amount paid and the payment date, formatted
 * as a date only.
 */
package com.renvovex.com.renvovex.adapter;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.WorkSalaryPayBean;
import com.renvovex.com.renvovex.util.DateUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class WorkSalaryPayAdapter extends BaseQuickAdapter<WorkSalaryPayBean, com.chad.library.adapter.base.BaseViewHolder> {

    public WorkSalaryPayAdapter() {
        super(R.layout.item_pay_history);
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, WorkSalaryPayBean infosBean) {
        helper.setText(R.id.salary_no, infosBean.getCostNo());
        helper.setText(R.id.apply_money, infosBean.getPay_money());
        // A pay_time of 0 or less counts as not yet paid. The date text is then cleared, so a
        // recycled row does not keep an old date.
        if (infosBean.getPay_time() > 0) {
            helper.setText(R.id.pay_time, DateUtils.dateToStr(DateUtils.getTimeStampToDate(infosBean.getPay_time()),
                    DateUtils.format_yyyy_MM_dd_EN1));
        }else{
            helper.setText(R.id.pay_time, null);
        }

    }
}
