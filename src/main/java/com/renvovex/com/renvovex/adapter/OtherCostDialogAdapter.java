/*
 * Binds each other-cost entry of a dialog list to an item_dialog_other_cost row. It fills the
 * amount and tax fields, each with a yuan sign in front, then the remark and the type name, and
 * shows the type row only when a type is set.
 */
package com.renvovex.com.renvovex.adapter;

import android.text.TextUtils;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.OtherCostBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class OtherCostDialogAdapter extends BaseQuickAdapter<OtherCostBean, com.chad.library.adapter.base.BaseViewHolder> {
    public OtherCostDialogAdapter() {
        super(R.layout.item_dialog_other_cost);
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, OtherCostBean item) {
        helper.setText(R.id.other_money, "¥" + item.getOther_money());
        helper.setText(R.id.other_taxMoney, "¥" + item.getOther_taxMoney());
        helper.setText(R.id.other_remark, item.getOther_remark());
        helper.setText(R.id.other_type_name, item.getOther_type_name());
        // The type row is first made visible and then hidden again when the type name is empty, so
        // a recycled row never keeps the previous item's visibility.
        helper.setGone(R.id.other_type_layout, true);
        if (TextUtils.isEmpty(item.getOther_type_name())) {
            helper.setGone(R.id.other_type_layout, false);
        }
    }
}
