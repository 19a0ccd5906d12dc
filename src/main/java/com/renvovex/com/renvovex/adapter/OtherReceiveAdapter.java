/*
 * Binds other-income detail entries to other_receice_ite rows. Each row shows the user and post
 * names, the surplus amount with a yuan sign, and a source label chosen from the entry's source
 * type.
 */
package com.renvovex.com.renvovex.adapter;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.OtherIncomeDetailList;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class OtherReceiveAdapter extends BaseQuickAdapter<OtherIncomeDetailList, com.chad.library.adapter.base.BaseViewHolder> {
    public OtherReceiveAdapter() {
        super(R.layout.other_receice_ite);
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, OtherIncomeDetailList item) {

        helper.setText(R.id.userName, item.getUserName());
        helper.setText(R.id.postName, item.getPostName());
        // The surplus value is joined as-is after the sign, with no number formatting applied.
        helper.setText(R.id.surplusMoney, "¥" + item.getSurplusMoney());

        // Only source type 1 writes a label. For any other type, the source_type text is
        // cleared.
        if (item.getSource_type() == 1) {
            helper.setText(R.id.source_type, "备用金");
        } else {
            helper.setText(R.id.source_type, "");
        }
    }
}
