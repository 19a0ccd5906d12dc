/*
 * Binds each PRT3ItemBean to one prt_item3 row, showing the cost time as a formatted date, the
 * remark text, and the cost amount after a yuan sign.
 */
package com.renvovex.com.renvovex.adapter;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.PRT3ItemBean;
import com.renvovex.com.renvovex.util.DateUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class PRTAdapter3 extends BaseQuickAdapter<PRT3ItemBean, BaseViewHolder> {
    public PRTAdapter3() {
        super(R.layout.prt_item3);
    }

    @Override
    protected void convert(BaseViewHolder helper, PRT3ItemBean item) {
        // Like PRTAdapter2, it turns the timestamp into a Date first and then into a
        // year-month-day string.
        helper.setText(R.id.cost_time, DateUtils.getDateToString_YYYY_MM_DD_EN(DateUtils.getTimeStampToDate(item.getCost_time())));
        helper.setText(R.id.remark, item.getRemark());
        helper.setText(R.id.cost_money, "¥" + item.getCost_money());
    }
}
