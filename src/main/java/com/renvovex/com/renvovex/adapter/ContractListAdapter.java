/*
 * Binds each ContractListBean to the item_cntr_list_layout row, filling in contract name, material
 * count, party and contract number. BaseQuickAdapter handles view creation and holder reuse.
 */
package com.renvovex.com.renvovex.adapter;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.ContractListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class ContractListAdapter extends BaseQuickAdapter<ContractListBean, com.chad.library.adapter.base.BaseViewHolder> {

    public ContractListAdapter() {
        super(R.layout.item_cntr_list_layout);
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, ContractListBean item) {
        // The count is concatenated with an empty string so setText receives it as text.
        helper.setText(R.id.cntrName, item.getCntrName())
                .setText(R.id.mtrl_count, item.getMtrl_count()+"")
                .setText(R.id.cntrParty, item.getCntrParty())
                .setText(R.id.cntrNo, item.getCntrNo());

    }
}
