/*
 * Lists Baidu map PoiInfo results by name and address, and marks with an icon the one row whose
 * adapter position equals postion.
 */
package com.renvovex.com.renvovex.adapter;

import bradelor.com.renvovex.R;

import com.baidu.mapapi.search.core.PoiInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class ChooseAddressAdapter extends BaseQuickAdapter<PoiInfo, com.chad.library.adapter.base.BaseViewHolder> {

    /**
     * Index of the marked row. It starts at 0, so the first row is marked until it is changed, and
     * a change shows only on rows bound afterwards.
     */
    public int postion;

    public ChooseAddressAdapter() {
        super(R.layout.item_choose_address_layout);
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, PoiInfo item) {
        helper.setText(R.id.name, item.getName());
        helper.setText(R.id.address, item.address);
        // setVisible hides with INVISIBLE, so unmarked rows keep the icon's space.
        helper.setVisible(R.id.icon, helper.getAdapterPosition() == postion);

    }
}
