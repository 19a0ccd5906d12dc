/*
 * Fills each receivable row with its project name and its amount.
 */
package com.renvovex.com.renvovex.adapter;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.ReceivableBean;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class ReceivableAdapter extends BaseQuickAdapter<ReceivableBean, com.chad.library.adapter.base.BaseViewHolder> {



    public ReceivableAdapter(){
        super(R.layout.receive_item_layout);
    }
    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, ReceivableBean item) {
        helper.setText(R.id.projectName,item.getProjectName());
        // The amount is formatted by CommonUtil.getNumKbDot and then prefixed with "¥".
        helper.setText(R.id.relevant_money,"¥"+ CommonUtil.getNumKbDot(item.getRelevant_money()));

    }


}
