/*
 * Fills each row used to pick a team for recording work: team name, head count, company, and when
 * work was last recorded.
 */
package com.renvovex.com.renvovex.adapter;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.ProjectTeamBean;
import com.renvovex.com.renvovex.util.DateUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.Date;

/**
 * 记工选择班组子项
 */
public class RecordWorkAdapter extends BaseQuickAdapter<ProjectTeamBean, com.chad.library.adapter.base.BaseViewHolder> {


    public RecordWorkAdapter(){
        super(R.layout.record_work_item);
    }
    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, ProjectTeamBean item) {
        helper.setText(R.id.teamName, item.getTeamName());
        // A worker count of 12 reads "共12人".
        helper.setText(R.id.worker_count, "共" + item.getWorker_count() + "人");
        helper.setText(R.id.entp_name, item.getEntp_name());
        // A timestamp of 0 means no record and blanks the field. Otherwise it shows "今天" for
        // today, "昨天" for yesterday, or a month-day date from DateUtils.
        if (item.getLast_record_time() == 0) {
            helper.setText(R.id.last_record_time, null);
        } else {
            Date time = DateUtils.getTimeStampToDate(item.getLast_record_time());
            boolean today = DateUtils.isToday(time);
            boolean yesterday = DateUtils.isYesterday(time);
            String timeStr = today ? "今天" : (yesterday ? "昨天" : DateUtils.getDateToString_MM_DD_EN(time));
            helper.setText(R.id.last_record_time, timeStr);
        }
    }
}
