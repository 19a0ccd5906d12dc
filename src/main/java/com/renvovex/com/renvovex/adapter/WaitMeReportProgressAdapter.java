/*
 * Binds each progress-report step to a list row. Each row shows the step name, the last operation
 * time, a completion percentage as text and as a ProgressBar, and a badge for days ahead or
 * behind. The sign of the days value chooses the badge text, its colors and the bar's progress
 * drawable; zero days hides the badge.
 */
package com.renvovex.com.renvovex.adapter;

import android.graphics.Color;
import android.widget.ProgressBar;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.WaitMeReportProgressBean;
import com.renvovex.com.renvovex.util.DateUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class WaitMeReportProgressAdapter extends BaseQuickAdapter<WaitMeReportProgressBean, BaseViewHolder> {

    public WaitMeReportProgressAdapter() {
        super(R.layout.itme_wait_me_report_progress);
    }

    @Override
    protected void convert(BaseViewHolder helper, WaitMeReportProgressBean item) {
        helper.setText(R.id.step_name, item.getStep_name());
        // A timestamp of 0 means there is no operation yet, so "无记录" is shown instead of
        // formatting 0 as a date.
        helper.setText(R.id.lastOprTime, item.getLastOprTime() == 0 ? "无记录" : DateUtils.getTimeStampToYYYY_MM_DD_EN1(item.getLastOprTime()));
        helper.setText(R.id.completePer, item.getCompletePer() + "%");
        int progress = 0;
        ProgressBar view = helper.getView(R.id.progressbar);
        try {
            // The percentage goes through Float and is then truncated toward zero, so 66.7 sets
            // the bar to 66. If parsing fails, the exception is only logged and the bar is left as
            // it was.
            progress = Float.valueOf(item.getCompletePer()).intValue();
            view.setProgress(progress);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // The badge is made visible first, and only the zero-days branch hides it again.
        helper.setGone(R.id.over_days, true);
        // A positive value means ahead and a negative one means behind. Math.abs keeps the text
        // unsigned, so -3 shows "滞后3天".
        if (item.getTiqian_zhihou_days() > 0) {
            view.setProgressDrawable(mContext.getDrawable(R.drawable.progress2));
            helper.setText(R.id.over_days, "提前" + Math.abs(item.getTiqian_zhihou_days()) + "天");
            helper.setBackgroundRes(R.id.over_days, R.drawable.bg_e6f7ff_0eafff_5);
            helper.setTextColor(R.id.over_days, Color.parseColor("#0EAFFF"));
        } else if (item.getTiqian_zhihou_days() < 0) {
            view.setProgressDrawable(mContext.getDrawable(R.drawable.progress1));
            helper.setText(R.id.over_days, "滞后" + Math.abs(item.getTiqian_zhihou_days()) + "天");
            helper.setBackgroundRes(R.id.over_days, R.drawable.bg_fff6e7_fea717_5);
            helper.setTextColor(R.id.over_days, Color.parseColor("#FEA717"));
        } else {
            helper.setGone(R.id.over_days, false);
        }
    }
}
