/*
 * Binds daily work-record detail rows, each with a date, record and overtime counts, a remark
 * marker, a status marker and an attachment counter. The attachment area and the remark can both
 * be tapped by the host.
 */
package com.renvovex.com.renvovex.adapter;

import android.text.TextUtils;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.RecordDetailBean;
import com.renvovex.com.renvovex.util.DateUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HRRecordDetailAdapter extends BaseQuickAdapter<RecordDetailBean, BaseViewHolder> {

    public HRRecordDetailAdapter() {
        super(R.layout.item_record_detail_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecordDetailBean item) {
        // Both the attachment area and the remark are registered with the adapter's child-click
        // callback, so the host can react to a tap on either one.
        helper.addOnClickListener(R.id.attachesLayout);
        helper.addOnClickListener(R.id.remark);
        helper.setText(R.id.attendTime, DateUtils.getTimeStampToYYYY_MM_DD_EN(item.getAttendTime()));
        helper.setText(R.id.recordCount, item.getRecordCount());
        helper.setText(R.id.overTimeCount, item.getOverTimeCount());
        // The remark view shows only when remark text exists, and the status marker shows only for
        // status 1; both use VISIBLE/INVISIBLE, so the row layout does not shift.
        helper.setVisible(R.id.remark, !TextUtils.isEmpty(item.getRemark()));
        helper.setVisible(R.id.status, item.getStatus() == 1);
        List<?> attaches = item.getAttaches();
        // A null list and an empty list both hide the attachment area; otherwise the number of
        // attachments is shown.
        if (attaches != null && !attaches.isEmpty()) {
            helper.setVisible(R.id.attachesLayout, true);
            helper.setText(R.id.attaches, attaches.size() + "");
        } else {
            helper.setVisible(R.id.attachesLayout, false);
        }
    }
}
