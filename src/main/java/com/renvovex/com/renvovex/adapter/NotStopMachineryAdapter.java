/*
 * Lists machine records grouped by day. A date header appears on the first row and wherever a
 * record's day differs from the record above it, followed by count, name, plate and model.
 */
package com.renvovex.com.renvovex.adapter;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.NotStopMachineBean;
import com.renvovex.com.renvovex.util.DateUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.Date;

public class NotStopMachineryAdapter extends BaseQuickAdapter<NotStopMachineBean, BaseViewHolder> {

    public NotStopMachineryAdapter() {
        super(R.layout.item_not_stop_machine);
    }


    @Override
    protected void convert(BaseViewHolder helper, final NotStopMachineBean item) {

        helper.addOnClickListener(R.id.machine_layout);

        Date beginDate = null;
        // indexOf scans the list on each bind. Index 0 has no previous record, so its header
        // always shows.
        int index = getData().indexOf(item);
        if (index - 1 >= 0) {
            beginDate = DateUtils.getTimeStampToDate(getData().get(index - 1).getRecord_time());
        }

        Date endDate = DateUtils.getTimeStampToDate(item.getRecord_time());
        if (beginDate != null) {
            // The header shows whenever compareDate returns non-zero for the previous and current
            // timestamps.
            int isEqual = DateUtils.compareDate(beginDate, endDate);
            helper.setGone(R.id.date_layout, isEqual != 0);
        } else {
            helper.setGone(R.id.date_layout, true);
        }

        // The date, two spaces, then the weekday from getDayOfWeekCN.
        helper.setText(R.id.date, DateUtils.dateToStr(endDate, DateUtils.format_yyyy_MM_dd_EN1) + "  " + DateUtils.getDayOfWeekCN(endDate));

        helper.setText(R.id.count, String.valueOf(item.getCount()));
        helper.setText(R.id.machineName, item.getMachineName());
        helper.setText(R.id.numberplate, item.getNumberplate());
        helper.setText(R.id.modelNumber, item.getModelNumber());
    }

}
