/*
 * Binds each PRT2ItemBean to one prt_item2 row, showing the cost name, the last paid amount after
 * a yuan sign, and the planned time as a date.
 */
package com.renvovex.com.renvovex.adapter;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.PRT2ItemBean;
import com.renvovex.com.renvovex.util.DateUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class PRTAdapter2 extends BaseQuickAdapter<PRT2ItemBean, BaseViewHolder> {
    public PRTAdapter2() {
        super(R.layout.prt_item2);
    }

    @Override
    protected void convert(BaseViewHolder helper, PRT2ItemBean item) {
        helper.setText(R.id.cost_name, item.getCost_name());
        helper.setText(R.id.pay_money, "¥" + item.getLast_pay_money());
        // The plan time takes two steps: the timestamp becomes a Date, and that Date is then
        // formatted as year, month and day.
        helper.setText(R.id.plan_time, DateUtils.getDateToString_YYYY_MM_DD_EN(DateUtils.getTimeStampToDate(item.getPlan_time())));
    }
}
