/*
 * Lists salary payment history, showing each entry's number, applied amount and, if one exists,
 * its payment date.
 */
package com.renvovex.com.renvovex.adapter;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.PayHistoryBean;
import com.renvovex.com.renvovex.util.DateUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class PayHistoryAdapter extends BaseQuickAdapter<PayHistoryBean, BaseViewHolder> {
    public PayHistoryAdapter() {
        super(R.layout.item_pay_history);
    }

    @Override
    protected void convert(BaseViewHolder helper, PayHistoryBean item) {
        helper.setText(R.id.salary_no,item.getSalary_no());
        helper.setText(R.id.apply_money,item.getApply_money());
        // A pay time of zero or less counts as no payment. Setting null text then clears the
        // field, so a recycled row does not keep an earlier row's date.
        if(item.getPay_time()>0) {
            helper.setText(R.id.pay_time, DateUtils.dateToStr(DateUtils.getTimeStampToDate(item.getPay_time()), DateUtils.format_yyyy_MM_dd_EN1));
        }
        else{
            helper.setText(R.id.pay_time, null);
        }
    }
}
