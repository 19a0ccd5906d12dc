/*
 * Binds one attendance day cell with its time text and a background chosen by status.
 */
package com.renvovex.com.renvovex.adapter;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.WorkerAttendBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class WorkerAttendAdapter extends BaseQuickAdapter<WorkerAttendBean, com.chad.library.adapter.base.BaseViewHolder> {

    public WorkerAttendAdapter() {
        super(R.layout.item_attenceday);
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, WorkerAttendBean bean) {
        helper.setText(R.id.tv_attence, bean.attendTimeStr);
        // Status 1 and status 2 each get their own background. Any other status leaves the cell's
        // current background.
        switch (bean.status) {
            case 1:
                helper.setBackgroundRes(R.id.tv_attence, R.mipmap.kaoqin2_bg);
                break;
            case 2:
                helper.setBackgroundRes(R.id.tv_attence, R.mipmap.kaoqin1_bg);
                break;
        }
    }
}
