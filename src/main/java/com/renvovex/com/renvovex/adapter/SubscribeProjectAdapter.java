/*
 * Shows each AllOpenProjectBean as a row with its project name and a delete control whose taps go
 * to the adapter's child-click listener. The divider line appears on every row except the last.
 */
package com.renvovex.com.renvovex.adapter;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.AllOpenProjectBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class SubscribeProjectAdapter extends BaseQuickAdapter<AllOpenProjectBean, com.chad.library.adapter.base.BaseViewHolder> {
    public SubscribeProjectAdapter() {
        super(R.layout.item_subscribe_projecet);
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, AllOpenProjectBean item) {
        helper.addOnClickListener(android.king.signature.R.id.delete);
        helper.setText(R.id.projectName,item.getProjectName());
        helper.setGone(R.id.line,getData().indexOf(item)!=getItemCount()-1);
    }
}
