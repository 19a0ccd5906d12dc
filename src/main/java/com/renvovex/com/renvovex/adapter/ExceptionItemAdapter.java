/*
 * Binds exception records from UnusualBean into a layout the caller chooses, showing the object
 * name, the used and system values, the type name and the remark.
 */
package com.renvovex.com.renvovex.adapter;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.UnusualBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class ExceptionItemAdapter extends BaseQuickAdapter<UnusualBean, com.chad.library.adapter.base.BaseViewHolder> {


    public ExceptionItemAdapter(int layoutResId) {
        super(layoutResId);
    }


    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, UnusualBean item) {
        helper.setText(R.id.basicTypeName, item.getObjName());
        // Appending "" turns the values into strings, so setText shows them as text instead of
        // treating them as resource ids.
        helper.setText(R.id.usedValue, item.getUsedValue()+"");
        helper.setText(R.id.sysValue, item.getSysValue()+"");
        helper.setText(R.id.objTypeName, item.getObjTypeName());
        helper.setText(R.id.remark, item.getRemark());
        // Taps on remark_layout are delivered through the adapter's item-child click listener, not
        // the row click.
        helper.addOnClickListener(R.id.remark_layout);
    }
}
