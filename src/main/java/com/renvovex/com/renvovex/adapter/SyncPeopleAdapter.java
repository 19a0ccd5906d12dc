/*
 * Fills each row of item_sync_people_layout with a WorkBean's worker name, phone and reason.
 * BaseQuickAdapter holds the data list and creates the holders.
 */
package com.renvovex.com.renvovex.adapter;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.WorkBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class SyncPeopleAdapter extends BaseQuickAdapter<WorkBean, com.chad.library.adapter.base.BaseViewHolder> {

    public SyncPeopleAdapter() {
        super(R.layout.item_sync_people_layout);
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, WorkBean item) {
        helper.setText(R.id.name, item.getWorkerName());
        helper.setText(R.id.phone, item.getPhone());
        helper.setText(R.id.reason, item.getReason());
    }
}
