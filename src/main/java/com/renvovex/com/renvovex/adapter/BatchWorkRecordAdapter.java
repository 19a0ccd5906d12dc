/*
 * Shows each worker in a daily-record batch as an avatar with a name, using the same row layout as
 * the piecework batch list. A close control reports its taps through the adapter's child-click
 * listener.
 */
package com.renvovex.com.renvovex.adapter;

import android.widget.ImageView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.bean.WorkerDailyRecordBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class BatchWorkRecordAdapter extends BaseQuickAdapter<WorkerDailyRecordBean, com.chad.library.adapter.base.BaseViewHolder> {
    public BatchWorkRecordAdapter() {
        super(R.layout.item_batch_piecwork);
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, WorkerDailyRecordBean item) {
        // Uses the application context. The default avatar covers both the loading state and a
        // failed load.
        Glide.with(AppContext.getInstance())
                .load(item.getHeadImgUrl())
                .apply(new RequestOptions()
                        .error(R.mipmap.ic_k_tx)
                        .placeholder(R.mipmap.ic_k_tx))
                .into((ImageView) helper.getView(R.id.headImg));
        helper.setText(R.id.workName,item.getWorkerName());
        // Only registers the tap. The code that owns the adapter decides what closing a worker
        // does.
        helper.addOnClickListener(R.id.close);
    }
}
