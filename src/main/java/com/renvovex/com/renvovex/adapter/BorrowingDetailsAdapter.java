/*
 * Binds each DebitAmountBean to one item_borrow_detail row by copying its worker name, job name
 * and money_jiezhi value into three text views; BaseQuickAdapter holds the list and calls convert
 * for each row it shows.
 */
package com.renvovex.com.renvovex.adapter;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.DebitAmountBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class BorrowingDetailsAdapter extends BaseQuickAdapter<DebitAmountBean, com.chad.library.adapter.base.BaseViewHolder> {
    public BorrowingDetailsAdapter() {
        super(R.layout.item_borrow_detail);
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, DebitAmountBean item) {
        helper.setText(R.id.workerName,item.getWorkerName());
        helper.setText(R.id.jobName,item.getJobName());
        helper.setText(R.id.money_jiezhi,item.getMoney_jiezhi());
    }
}
