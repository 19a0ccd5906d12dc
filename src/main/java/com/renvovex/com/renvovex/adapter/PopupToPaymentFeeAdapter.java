/*
 * Lists cost entries with account type, enterprise and status, tinting the row at choosePosition.
 * The status label stays visible and colored only for "待提交" and "被驳回"; any other status hides it.
 */
package com.renvovex.com.renvovex.adapter;

import android.graphics.Color;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.CostEntpBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class PopupToPaymentFeeAdapter extends BaseQuickAdapter<CostEntpBean, com.chad.library.adapter.base.BaseViewHolder> {
    public int choosePosition;

    public PopupToPaymentFeeAdapter() {
        super(R.layout.item_popup_to_payment_fee);
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, CostEntpBean item) {
        helper.setText(R.id.acctType_name, item.getAcctType_name());
        helper.setText(R.id.entpName, item.getEntpName());
        helper.setText(R.id.status_name, item.getStatus_name());
        // Made visible first and hidden only in the final else, so a reused row that was hidden
        // becomes visible again when its status matches.
        helper.setGone(R.id.status_name,true);
        if ("待提交".equals(item.getStatus_name())) {
            helper.setTextColor(R.id.status_name,Color.parseColor("#00D4C2"));
        } else  if ("被驳回".equals(item.getStatus_name())) {
            helper.setTextColor(R.id.status_name,Color.parseColor("#FF6060"));
        } else{
            helper.setGone(R.id.status_name,false);
        }

        // choosePosition defaults to 0, so the first row is tinted until a caller changes it.
        if (choosePosition == helper.getPosition()) {
            helper.setBackgroundColor(R.id.layout, Color.parseColor("#ECFBEC"));
        } else {
            helper.setBackgroundColor(R.id.layout, Color.parseColor("#FFFFFF"));
        }

    }
}
