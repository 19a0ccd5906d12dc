/*
 * Binds each BankBean into one item_bank row, showing account name, remark and the total value
 * after formatting.
 */
package com.renvovex.com.renvovex.adapter;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.BankBean;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class BankAdapter extends BaseQuickAdapter<BankBean, com.chad.library.adapter.base.BaseViewHolder> {

    public BankAdapter() {
        super(R.layout.item_bank);

    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, final BankBean item) {
        helper.setText(R.id.account_name, item.getAccount_name());
        // The total value is shown only after CommonUtil.getNumKbDot formats it, never as the raw
        // value from the bean.
        helper.setText(R.id.total_value, CommonUtil.getNumKbDot(item.getTotal_value()));
        helper.setText(R.id.remark, item.getRemark());
    }

}
