/*
 * Binds a contract-settlement prepayment row, showing the cost number, the prepaid amount in 元 and
 * the booking time.
 */
package com.renvovex.com.renvovex.adapter;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.SettleCntrPreparePayListBean;
import com.renvovex.com.renvovex.util.DateUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class SettleCntrPrepareAdapter extends BaseQuickAdapter<SettleCntrPreparePayListBean,com.chad.library.adapter.base.BaseViewHolder> {
    public SettleCntrPrepareAdapter() {
        super(R.layout.item_settle_cuntr_prepare);
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, SettleCntrPreparePayListBean item) {
        helper.setText(R.id.costNo,"费用编号:  "+item.getCostNo())
                .setText(R.id.billMoney,"预付金额:  "+item.getBillMoney()+"元")
                .setText(R.id.payTime,"记账时间:  "+ DateUtils.dateToStr(DateUtils.getTimeStampToDate(item.getPayTime()),DateUtils.format_yyyy_MM_dd_EN1));
    }

}
