/*
 * Binds a payable message row by copying the fund resource name, project, cost name and last
 * payable price straight into four text views, with no formatting or visibility logic.
 */
package com.renvovex.com.renvovex.adapter;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.MessagePayableBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MessagePayableAdapter extends BaseQuickAdapter<MessagePayableBean, BaseViewHolder> {
    public MessagePayableAdapter() {
        super(R.layout.item_message_payable);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessagePayableBean item) {

        helper.setText(R.id.fundRescName, item.getFundRescName());
        helper.setText(R.id.projectName, item.getProjectName());
        helper.setText(R.id.costName, item.getCostName());
        helper.setText(R.id.lastPayablePrice, item.getLastPayablePrice());


    }
}
