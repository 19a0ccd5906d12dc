/*
 * Shows one row of a machine's daily work hours: record date, work count string, settlement number
 * and settled state.
 */
package com.renvovex.com.renvovex.adapter;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.TotalWorkHoursBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 机械每日工时
 */
public class TotalWorkHoursAdapter extends BaseQuickAdapter<TotalWorkHoursBean, BaseViewHolder> {

    public TotalWorkHoursAdapter() {
        super(R.layout.total_work_hours_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, TotalWorkHoursBean item) {
        helper.setText(R.id.record_date_str, item.getRecord_date_str());
        helper.setText(R.id.work_count_str, item.getWork_count_str());
        helper.setText(R.id.settle_no, item.getSettle_no());
        // Only b_settle equal to 1 reads "已结算"; any other value, including 0, reads "未结算".
        helper.setText(R.id.b_settle, item.getB_settle() == 1 ? "已结算" : "未结算");
    }
}
