/*
 * Renders one petty-cash ledger entry per row. The type, cost name, amount and fund source are set
 * as text, then a dot background is chosen from the type name and a status label from the bill
 * status.
 */
package com.renvovex.com.renvovex.adapter;

import android.graphics.Color;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.MySpareBillBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 备用金 台账
 **/
public class PettyCashSubsidiaryAdapter extends BaseQuickAdapter<MySpareBillBean, com.chad.library.adapter.base.BaseViewHolder> {

    public PettyCashSubsidiaryAdapter() {
        super(R.layout.item_petty_cash_subsidiary);
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, MySpareBillBean item) {
        helper.setText(R.id.spareTypeName, item.getSpareTypeName());
        helper.setText(R.id.costName, item.getCostName());
        helper.setText(R.id.billMoney, item.getBillMoney());
        helper.setText(R.id.fundRescName, item.getFundRescName());
        // Matching is on the exact strings 借款, 还款 and 冲抵; any other name sets no background here.
        // The type name must be non-null, because switching on a null String throws.
        switch (item.getSpareTypeName()) {
            case "借款":
                helper.setBackgroundRes(R.id.spareTypeName, R.drawable.green_dot);
                break;
            case "还款":
                helper.setBackgroundRes(R.id.spareTypeName, R.drawable.blue_dot);
                break;
            case "冲抵":
                helper.setBackgroundRes(R.id.spareTypeName, R.drawable.yellow_dot);
                break;
        }
        // Only status 2 (审批中, orange) and status 3 (已入账, blue) write the billStatus label. Any
        // other value leaves its text and colour as the layout or a previous bind set them.
        switch (item.getBillStatus()) {
            case 2:
                helper.setText(R.id.billStatus, "审批中");
                helper.setTextColor(R.id.billStatus, Color.parseColor("#FFA715"));
                break;
            case 3:
                helper.setText(R.id.billStatus, "已入账");
                helper.setTextColor(R.id.billStatus, Color.parseColor("#0EAFFF"));
                break;
        }

    }
}
