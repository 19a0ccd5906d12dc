/*
 * Shows each selected piecework worker as an avatar with a name, plus a close control whose taps
 * go to the adapter's child-click listener.
 */
package com.renvovex.com.renvovex.adapter;

import android.widget.ImageView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.bean.JiJianWork;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class BatchPieceworkAdapter extends BaseQuickAdapter<JiJianWork, com.chad.library.adapter.base.BaseViewHolder> {
    public BatchPieceworkAdapter() {
        super(R.layout.item_batch_piecwork);
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, JiJianWork item) {
        // Loads through the application context. The same default avatar is used while loading and
        // when the load fails.
        Glide.with(AppContext.getInstance())
                .load(item.getHeadImgUrl())
                .apply(new RequestOptions()
                        .error(R.mipmap.ic_k_tx)
                        .placeholder(R.mipmap.ic_k_tx))
                .into((ImageView) helper.getView(R.id.headImg));
        helper.setText(R.id.workName,item.getWorkerName());
        // The close control is registered as a child click. Removing the worker is left to whoever
        // handles OnItemChildClickListener.
        helper.addOnClickListener(R.id.close);
    }

}
