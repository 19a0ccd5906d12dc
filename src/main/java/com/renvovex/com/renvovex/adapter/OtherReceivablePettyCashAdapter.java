/*
 * Fills each item_petty_cash row with a petty cash item's project name and its last payable price,
 * with a yuan sign put in front of the value the bean returns.
 */
package com.renvovex.com.renvovex.adapter;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.PettyCashItemBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class OtherReceivablePettyCashAdapter extends BaseQuickAdapter<PettyCashItemBean, com.chad.library.adapter.base.BaseViewHolder> {
    public OtherReceivablePettyCashAdapter() {
        super(R.layout.item_petty_cash);
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, PettyCashItemBean item) {
        helper.setText(R.id.projectName, item.getProjectName());
        helper.setText(R.id.lastPayablePrice, "¥" + item.getLastPayablePrice());
    }
}
