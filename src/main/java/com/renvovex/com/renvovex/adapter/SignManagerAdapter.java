/*
 * Shows signature names in item_sign rows, and exposes each row's del view as a child-click
 * target.
 */
package com.renvovex.com.renvovex.adapter;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.SignBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class SignManagerAdapter extends BaseQuickAdapter<SignBean, BaseViewHolder> {

    public SignManagerAdapter() {
        super(R.layout.item_sign);
    }

    @Override
    protected void convert(BaseViewHolder helper, SignBean item) {
        // Taps on del reach the adapter's item-child click listener, not its row click.
        helper.addOnClickListener(R.id.del);
        helper.setText(R.id.sign_name, item.getSign_name());
    }
}
