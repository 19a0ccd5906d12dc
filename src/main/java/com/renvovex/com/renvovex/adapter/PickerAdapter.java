/*
 * Shows one worker per row, copying the worker's name, phone and job name from PickerBean into
 * item_picker_layout. The adapter keeps no selection state of its own.
 */
package com.renvovex.com.renvovex.adapter;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.PickerBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

//点工选择人员
public class PickerAdapter extends BaseQuickAdapter<PickerBean, com.chad.library.adapter.base.BaseViewHolder> {

    public PickerAdapter() {
        super(R.layout.item_picker_layout);
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, PickerBean item) {
        helper.setText(R.id.workerName,item.getWorkerName());
        helper.setText(R.id.phone,item.getPhone());
        helper.setText(R.id.jobName,item.getJobName());
    }
}
