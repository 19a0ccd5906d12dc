/*
 * Fills one schedule row per MyManagerSchedulBean: the project and schedule names, the plan dates
 * joined by "~", the planned days, the waiting step count and a completion percent. The percent
 * also drives a ProgressBar. The ahead-or-behind day count picks the bar's drawable and controls
 * an optional badge.
 */
package com.renvovex.com.renvovex.adapter;

import android.graphics.Color;
import android.widget.ProgressBar;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.MyManagerSchedulBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class MyManagerScheduleAdapter extends BaseQuickAdapter<MyManagerSchedulBean, com.chad.library.adapter.base.BaseViewHolder> {

    public MyManagerScheduleAdapter() {
        super(R.layout.item_my_manager_schedule);
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, MyManagerSchedulBean item) {
        helper.setText(R.id.projectName, item.getProjectName());
        helper.setText(R.id.schedule_name, item.getSchedule_name());
        helper.setText(R.id.planBeginEndStr, item.getPlanBeginStr() + "~" + item.getPlanEndStr());
        helper.setText(R.id.planDays, item.getPlanDays() + "天");
        // Appending an empty string turns the count into text for the label.
        helper.setText(R.id.wait_step_count, item.getWait_step_count() + "");
        helper.setText(R.id.completePer, item.getCompletePer() + "%");
        ProgressBar progressbar = helper.getView(R.id.progressbar);
        try {
            // The percent goes through Float.valueOf and is truncated toward zero, so 66.7 gives
            // 66. On NumberFormatException the bar keeps whatever progress it had before.
            progressbar.setProgress(Float.valueOf(item.getCompletePer()).intValue());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // Positive days mean ahead of plan and use the blue style. Negative days mean behind and
        // use the orange style, e.g. -3 shows 3 days behind. Zero days uses the blue style and
        // hides the label.
        helper.setVisible(R.id.over_days, item.getTiqian_zhihou_days() != 0);
        if (item.getTiqian_zhihou_days() > 0) {
            progressbar.setProgressDrawable(mContext.getDrawable(R.drawable.progress2));
            helper.setText(R.id.over_days, "提前" + Math.abs(item.getTiqian_zhihou_days()) + "天");
            helper.setBackgroundRes(R.id.over_days, R.drawable.bg_e6f7ff_0eafff_5);
            helper.setTextColor(R.id.over_days, Color.parseColor("#0EAFFF"));
        } else if (item.getTiqian_zhihou_days() < 0) {
            progressbar.setProgressDrawable(mContext.getDrawable(R.drawable.progress1));
            helper.setText(R.id.over_days, "滞后" + Math.abs(item.getTiqian_zhihou_days()) + "天");
            helper.setBackgroundRes(R.id.over_days, R.drawable.bg_fff6e7_fea717_5);
            helper.setTextColor(R.id.over_days, Color.parseColor("#FEA717"));
        } else {
            // Zero days keeps the blue bar style. The badge was hidden above, so its text and
            // colours are left unchanged.
            progressbar.setProgressDrawable(mContext.getDrawable(R.drawable.progress2));
        }
    }
}
