/*
 * Fills each item_search_wait_record row from a WorkRecordBean. BaseQuickAdapter inflates the
 * layout passed to the constructor and calls convert for each bound item, which copies the worker
 * name and phone into their text views.
 */
package com.renvovex.com.renvovex.adapter;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.WorkRecordBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class SearchWaitRecordWorkerAdapter extends BaseQuickAdapter<WorkRecordBean, BaseViewHolder> {

    public SearchWaitRecordWorkerAdapter() {
        super(R.layout.item_search_wait_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkRecordBean item) {
        helper.setText(R.id.workerName, item.getWorkerName());
        helper.setText(R.id.phone, item.getPhone());

    }

}
