/*
 * Binds each attendance statistics entry to three text fields: its time, the expected count and
 * the actual count.
 */
package com.renvovex.com.renvovex.adapter;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.KaoqinStatisticsListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class TeamAttendStatisticsAdapter extends BaseQuickAdapter<KaoqinStatisticsListBean, BaseViewHolder> {

    public TeamAttendStatisticsAdapter() {
        super(R.layout.item_team_attend_statistics);
    }

    @Override
    protected void convert(BaseViewHolder helper, KaoqinStatisticsListBean item) {
        helper.setText(R.id.attendTime, item.getAttendTime());
        // The counts are turned into strings so setText takes them as text rather than as a
        // resource id.
        helper.setText(R.id.attendCount, String.valueOf(item.getAttendCount()));
        helper.setText(R.id.actualAttendCount, String.valueOf(item.getActualAttendCount()));
    }

}
