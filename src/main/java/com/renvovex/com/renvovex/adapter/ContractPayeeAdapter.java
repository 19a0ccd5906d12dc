/*
 * Shows each ContractPayeeBean's enterprise name in the tv_content text of the item_channel row
 * layout. BaseQuickAdapter supplies view creation and holder reuse around this single binding.
 */
package com.renvovex.com.renvovex.adapter;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.ContractPayeeBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class ContractPayeeAdapter extends BaseQuickAdapter<ContractPayeeBean, com.chad.library.adapter.base.BaseViewHolder> {

    public ContractPayeeAdapter() {
        super(R.layout.item_channel);
    }

    public int p = -1;

    @Override
    protected void convert(final com.chad.library.adapter.base.BaseViewHolder holder, ContractPayeeBean item) {
        holder.setText(R.id.tv_content, item.getEntpName());
    }
}
