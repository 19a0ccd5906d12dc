/*
 * Shows each project's name and its total output as a yuan amount in one list row, tinting the
 * amount with a color the caller supplies.
 */
package com.renvovex.com.renvovex.adapter;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.IEOPItemBean;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class IEOPAdapter extends BaseQuickAdapter<IEOPItemBean, com.chad.library.adapter.base.BaseViewHolder> {

    public IEOPAdapter() {
        super(R.layout.item_ieop_layout);
    }

    /**
     * Read on every bind, so the owner must assign it before the list is shown or when it changes,
     * then refresh.
     */
    public int textColor;

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, IEOPItemBean item) {
        helper.setText(R.id.projectName, item.getProjectName());
        helper.setText(R.id.output_total, "¥" + CommonUtil.getNumKbDot(item.getOutput_total()));
        helper.setTextColor(R.id.output_total, textColor);
    }
}
