/*
 * Shows one row per worker, with a sign marker set by the worker's status and a line of attendance
 * times built as TextViews inside the row's LinearLayout. A status other than 1 or 2 leaves the
 * marker as the recycled view had it.
 */
package com.renvovex.com.renvovex.adapter;

import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.AttendRecord;
import com.renvovex.com.renvovex.bean.AttendUserList;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class TeamAttendRecordAdapter extends BaseQuickAdapter<AttendUserList, BaseViewHolder> {

    public TeamAttendRecordAdapter(int layoutId) {
        super(layoutId);
    }

    @Override
    protected void convert(BaseViewHolder helper, AttendUserList item) {
        helper.setText(R.id.tv_worker, item.getWorkerName());
        switch (item.getStatus()) {
            case 1:
                helper.setVisible(R.id.iv_gosign, true);
                break;
            case 2:
                helper.setVisible(R.id.iv_gosign, false);
                break;
        }
        List<AttendRecord> recordList = item.getRecords();
        LinearLayout layout = helper.getView(R.id.layout);

        // The container is emptied first so a recycled row does not keep another worker's times.
        layout.removeAllViews();
        // getAttendRecords is used when getRecords is null; if both are null the row has no times.
        if (recordList == null)
            recordList = item.getAttendRecords();
        if (recordList != null) {
            try {
                layout.removeAllViews();
                for (int i = 0; i < recordList.size(); i++) {
                    AttendRecord record = recordList.get(i);
                    TextView textView = new TextView(mContext);
                    textView.setText(record.getAttendTimeStr() + "；");
                    textView.setTextSize(12);
                    // Status 1 uses grey, status 2 green, and any other status keeps the
                    // TextView's default colour.
                    switch (record.getStatus()) {
                        case 1:
                            textView.setTextColor(Color.parseColor("#666666"));
                            break;
                        case 2:
                            textView.setTextColor(Color.parseColor("#37cc37"));
                            break;
                    }
                    layout.addView(textView);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
