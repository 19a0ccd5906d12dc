/*
 * Binds each RangeBean to one list row, showing its position name, detail and distance, and
 * registers the delete button as a child click so the owning screen can remove that entry.
 */
package com.renvovex.com.renvovex.adapter;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.RangeBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class SetLocalAddressAdapter extends BaseQuickAdapter<RangeBean, com.chad.library.adapter.base.BaseViewHolder> {
    public SetLocalAddressAdapter(int layoutResId) {
        super(layoutResId);
    }
    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, RangeBean item) {
        helper.setText(R.id.name,item.getPosition_name())
                .setText(R.id.address,item.getPosition_detail())
                .setText(R.id.distance,"(范围"+item.getDistance()+"米)");
        helper.addOnClickListener(R.id.delete);
    }
}
