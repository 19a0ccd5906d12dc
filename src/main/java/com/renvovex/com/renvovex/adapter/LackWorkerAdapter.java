/*
 * Binds LackWorker items into item_lack_work rows, showing the project, the person in charge, the
 * record date and the number of laborers lacking.
 */
package com.renvovex.com.renvovex.adapter;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.LackWorker;
import com.renvovex.com.renvovex.util.DateUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class LackWorkerAdapter extends BaseQuickAdapter<LackWorker, com.chad.library.adapter.base.BaseViewHolder> {

    public LackWorkerAdapter() {
        super(R.layout.item_lack_work);
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, LackWorker item) {
        helper.setText(R.id.projectName,item.getProjectName());
        helper.setText(R.id.charge_user_name,item.getCharge_user_name());
        // The raw record time passes through DateUtils to become a date string before display.
        helper.setText(R.id.record_time, DateUtils.getTimeStampToYYYY_MM_DD_EN(item.getRecord_time()));
        // Concatenating with an empty string turns the count into a string, so setText takes the
        // text overload and not one that expects a numeric resource id.
        helper.setText(R.id.lack_labor_count,""+item.getLack_labor_count());
    }
}
