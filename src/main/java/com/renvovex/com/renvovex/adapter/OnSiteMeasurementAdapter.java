/*
 * Binds on-site measurement rows. Each MeasurementBean fills six text views: work name and
 * content, unit, two count fields and the last registration time string. No click handling is set
 * up.
 */
package com.renvovex.com.renvovex.adapter;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.MeasurementBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class OnSiteMeasurementAdapter extends BaseQuickAdapter<MeasurementBean, com.chad.library.adapter.base.BaseViewHolder> {

    public OnSiteMeasurementAdapter() {
        super(R.layout.item_on_site_measuremen);
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, MeasurementBean item) {
        helper.setText(R.id.workName,item.getWorkName());
        helper.setText(R.id.workContent,item.getWorkContent());
        helper.setText(R.id.unit,item.getUnit());
        helper.setText(R.id.shoufang_no,item.getShoufang_no());
        helper.setText(R.id.count_shoufang_str,item.getCount_shoufang_str());
        // The time arrives already formatted as a string from the bean and is shown as is.
        helper.setText(R.id.lastRegistTimeStr,item.getLastRegistTimeStr());
    }
}
