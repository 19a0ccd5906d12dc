/*
 * Lists work-record rows per worker, each with an avatar, the worker name, the record and overtime
 * counts, and the span of attendance dates. When there is no head image, the avatar is built from
 * the name as text over a fixed background.
 */
package com.renvovex.com.renvovex.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.bean.RecordWorkBean;
import com.renvovex.com.renvovex.util.DateUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class HRRecordAdapter extends BaseQuickAdapter<RecordWorkBean, BaseViewHolder> {

    public HRRecordAdapter() {
        super(R.layout.item_hr_record_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecordWorkBean item) {
        // With no head URL, the avatar text is the last two characters of the worker name, e.g.
        // "ABCD" shows "CD"; names of two characters or fewer are shown whole.
        if (TextUtils.isEmpty(item.getHeadUrl())) {
            String s = item.getWorkName();
            if (s.length() > 2) {
                s = s.substring(s.length() - 2, s.length());
            }
            helper.setText(R.id.name, s);
            helper.setImageResource(R.id.headImg, R.drawable.addsupplier_unbg_3);
        } else {
            // Clearing the avatar text keeps a text avatar from an earlier row from being drawn
            // over the loaded photo on a reused holder.
            helper.setText(R.id.name, null);
            Glide.with(AppContext.getInstance()).load(item.getHeadUrl()).into((ImageView) helper.getView(R.id.headImg));
        }
        helper.setText(R.id.workName, item.getWorkName());
        helper.setText(R.id.recordCount, item.getRecordCount());
        helper.setText(R.id.overTimeCount, item.getOverTimeCount());

        // A timestamp of 0 or less counts as absent and leaves its date string empty.
        String startDate = "";
        String endDate = "";
        if (item.getMinAttendTime() > 0) {
            startDate = DateUtils.dateToStr(DateUtils.getTimeStampToDate(item.getMinAttendTime()), DateUtils.format_yyyy_MM_dd_EN1);
        }
        if (item.getMaxAttendTime() > 0) {
            endDate = DateUtils.dateToStr(DateUtils.getTimeStampToDate(item.getMaxAttendTime()), DateUtils.format_yyyy_MM_dd_EN1);
        }
        // The range is shown only when a start date exists; it is printed as start and end joined
        // by "-".
        if (TextUtils.isEmpty(startDate)) {
            helper.setText(R.id.time, "");
        } else {
            helper.setText(R.id.time, startDate + "-" + endDate);
        }
    }
}
