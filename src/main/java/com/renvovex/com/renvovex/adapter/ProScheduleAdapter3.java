/*
 * Binds one schedule row from a ProScheduleBean: its name and number, the planned range, a layout
 * chosen by getStatus(), and then an ahead-or-behind badge from getTiqian_zhihou_days(). convert
 * runs on recycled holders, so it first makes five layouts visible and lets each status branch
 * hide the ones it does not use. The progress bar is fetched once; the status-2 branch fills it
 * and the badge branch restyles it.
 */
package com.renvovex.com.renvovex.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ProgressBar;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.ProScheduleBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ProScheduleAdapter3 extends BaseQuickAdapter<ProScheduleBean, BaseViewHolder> {
    /**
     * The single row layout item_pro_schedele is handed to the library, which inflates it for
     * every row.
     */
    public ProScheduleAdapter3() {
        super(R.layout.item_pro_schedele);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProScheduleBean item) {
        helper.setText(R.id.schedule_name, item.getSchedule_name());
        helper.setText(R.id.schedule_no, item.getSchedule_no());
        // Only the end text is tested. When it is empty, both the range and the day count are
        // cleared with null, so a recycled row shows no old plan. With planDays 5 the count reads
        // 5天.
        if (!TextUtils.isEmpty(item.getPlanEndStr())) {
            helper.setText(R.id.planBeginEndStr, item.getPlanBeginStr() + "~" + item.getPlanEndStr());
            helper.setText(R.id.planDays, item.getPlanDays() + "天");
        } else {
            helper.setText(R.id.planBeginEndStr,null);
            helper.setText(R.id.planDays,null);
        }

        ProgressBar mProgressBar = helper.getView(R.id.progressbar);
        // Rows are recycled, so all five layouts are made visible here and each case below hides
        // what it does not use. A status outside 1 to 4 keeps all five visible.
        helper.setGone(R.id.line, true);
        helper.setGone(R.id.completeLayout, true);
        helper.setGone(R.id.completePerLayout, true);
        helper.setGone(R.id.over_days_layout, true);
        helper.setGone(R.id.addLayout, true);
        // Statuses 1 and 4 share one look in which only addLayout stays. Status 1 is titled 创建
        // with the add time and user, and status 4 is titled 操作 with the stop date and user. Each
        // sets its own state1 icon.
        switch (item.getStatus()) {
            case 1:
                helper.setText(R.id.addTitle, "创建");
                helper.setText(R.id.addUserName, item.getAddTimeStr() + " " + item.getAddUserName());
                helper.setImageResource(R.id.state1, R.mipmap.ic_wqy);
                helper.setGone(R.id.line, false);
                helper.setGone(R.id.completeLayout, false);
                helper.setGone(R.id.completePerLayout, false);
                helper.setGone(R.id.over_days_layout, false);

                break;
            case 2:
                helper.setGone(R.id.addLayout, false);
                helper.setGone(R.id.completeLayout, false);
                helper.setImageResource(R.id.state2, R.mipmap.ic_zxz);
                helper.setText(R.id.completePer, item.getCompletePer() + "%");
                // The getCompletePer text is parsed as a float and truncated, so 66.7 fills the
                // bar to 66. Text that does not parse is caught, and the bar keeps its previous
                // progress.
                try {
                    mProgressBar.setProgress(Float.valueOf(item.getCompletePer()).intValue());
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                break;
            case 3:
                helper.setGone(R.id.addLayout, false);
                helper.setGone(R.id.completePerLayout, false);
                helper.setText(R.id.completeDateStr, item.getCompleteDateStr());
                helper.setImageResource(R.id.state2, R.mipmap.ic_ywc);

                break;
            case 4:
                helper.setText(R.id.addTitle, "操作");
                helper.setText(R.id.addUserName, item.getStopDateStr() + " " + item.getStopUserName());
                helper.setImageResource(R.id.state1, R.mipmap.ic_yty);
                helper.setGone(R.id.line, false);
                helper.setGone(R.id.completeLayout, false);
                helper.setGone(R.id.completePerLayout, false);
                helper.setGone(R.id.over_days_layout, false);
                break;
        }
        helper.setGone(R.id.over_days, true);
        // A positive value such as 3 shows 提前3天 in blue with the progress2 bar drawable. A value
        // of -2 shows 滞后2天 in orange with progress1. A value of 0 hides the badge that was just
        // made visible.
        if (item.getTiqian_zhihou_days() > 0) {
            helper.setText(R.id.over_days, "提前" + Math.abs(item.getTiqian_zhihou_days()) + "天");
            helper.setBackgroundRes(R.id.over_days, R.drawable.bg_e6f7ff_0eafff_5);
            helper.setTextColor(R.id.over_days, Color.parseColor("#0EAFFF"));
            mProgressBar.setProgressDrawable(mContext.getDrawable(R.drawable.progress2));
        } else if (item.getTiqian_zhihou_days() < 0) {
            helper.setText(R.id.over_days, "滞后" + Math.abs(item.getTiqian_zhihou_days()) + "天");
            helper.setBackgroundRes(R.id.over_days, R.drawable.bg_fff6e7_fea717_5);
            helper.setTextColor(R.id.over_days, Color.parseColor("#FEA717"));
            mProgressBar.setProgressDrawable(mContext.getDrawable(R.drawable.progress1));
        } else {
            helper.setGone(R.id.over_days, false);
        }
    }
}
