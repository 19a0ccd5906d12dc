/*
 * Binds output records to prt_item1 rows, showing a period built from the start and end
 * timestamps, a remark, and the output money with a yuan sign.
 */
package com.renvovex.com.renvovex.adapter;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.PRT1ItemBean;
import com.renvovex.com.renvovex.util.DateUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class PRTAdapter1 extends BaseQuickAdapter<PRT1ItemBean, com.chad.library.adapter.base.BaseViewHolder> {

    public PRTAdapter1() {
        super(R.layout.prt_item1);
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, PRT1ItemBean item) {
        // Each timestamp is turned into a date and formatted by DateUtils, and the two results are
        // joined with a tilde into one "start~end" string.
        helper.setText(R.id.time, DateUtils.getDateToString_YYYY_MM_DD_EN(DateUtils.getTimeStampToDate(item.getStart_time())) + "~" + DateUtils.getDateToString_YYYY_MM_DD_EN(DateUtils.getTimeStampToDate(item.getEnd_time())));
        helper.setText(R.id.remark, item.getRemark());
        helper.setText(R.id.out_put_money, "¥" + item.getOut_put_money());
    }
}
