/*
 * Lists per-day attendance statistics rows, each with a date, attended/valid counts, a statistics
 * count and time, and an attachment counter that the host can tap.
 */
package com.renvovex.com.renvovex.adapter;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.WorkStatisticsDetail;
import com.renvovex.com.renvovex.util.DateUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HRESDetailAdapter extends BaseQuickAdapter<WorkStatisticsDetail, BaseViewHolder> {

    public HRESDetailAdapter() {
        super(R.layout.item_hres_detail);
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkStatisticsDetail item) {
        // Registers the attachment area with the adapter's child-click callback, so the host
        // receives taps on it.
        helper.addOnClickListener(R.id.attachesLayout);
        helper.setText(R.id.attendTime, DateUtils.getTimeStampToYYYY_MM_DD_EN(item.getAttendTime()));
        // Shows attended over valid, e.g. attendCount 12 and validCount 10 give "12/10".
        helper.setText(R.id.attendValidCount, item.getAttendCount() + "/" + item.getValidCount());
        helper.setText(R.id.statisticsCount, item.getStatisticsCount() + "");
        helper.setText(R.id.statisticsTime, item.getStatisticsTime() + "");
        List<?> attaches = item.getAttaches();
        // A null list and an empty list both hide the layout; setVisible switches between VISIBLE
        // and INVISIBLE, so the hidden area still takes up its space.
        if (attaches != null && !attaches.isEmpty()) {
            helper.setVisible(R.id.attachesLayout, true);
            helper.setText(R.id.attaches, attaches.size() + "");
        } else {
            helper.setVisible(R.id.attachesLayout, false);
        }
    }
}
