/*
 * Binds one progress overview row per ProgressOverviewBean: the project and schedule names, the
 * planned and actual ranges with day counts, the completion percentage and bar, an ahead-or-behind
 * badge, and a status label. The badge and the bar drawable come from getTiqian_zhihou_days()
 * before the status switch. The switch then decides whether the actual range, the bar block and
 * the left_content line are shown. Visibility is set on each bind because holders are recycled.
 */
package com.renvovex.com.renvovex.adapter;

import android.graphics.Color;
import android.widget.ProgressBar;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.ProgressOverviewBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ProgressOverviewAdapter extends BaseQuickAdapter<ProgressOverviewBean, BaseViewHolder> {
    public ProgressOverviewAdapter() {
        super(R.layout.item_progress_overview);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProgressOverviewBean item) {
        helper.setText(R.id.projectName, item.getProjectName());
        helper.setText(R.id.schedule_name, item.getSchedule_name());
        helper.setText(R.id.planBeginEndStr, item.getPlanBeginStr() + "~" + item.getPlanEndStr());
        helper.setText(R.id.planDays, item.getPlanDays() + "天");

        helper.setText(R.id.shijiBeginStr, item.getShijiBeginStr() + "~" + item.getShijiEndStr());
        helper.setText(R.id.shijiDays, item.getShijiDays() + "天");

        helper.setText(R.id.completePer, item.getCompletePer() + "%");
        ProgressBar mProgressBar = helper.getView(R.id.progressbar);
        // The percentage text is parsed as a float and truncated, so 45.9 sets progress 45. Text
        // that does not parse is caught, and the bar is left as it was.
        try {
            mProgressBar.setProgress(Float.valueOf(item.getCompletePer()).intValue());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        helper.setGone(R.id.over_days, true);
        // Zero takes the first branch, so a value of 0 reads 提前0天 in blue with progress2. A value
        // of -5 reads 滞后5天 in orange with progress1.
        if (item.getTiqian_zhihou_days() >= 0) {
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

        // These are the defaults before the switch: the bar block is shown and the actual range is
        // hidden. Only status 3 reverses both.
        helper.setGone(R.id.progressbar_layout, true);
        helper.setGone(R.id.shijiLayout, false);
        // Status 2 shows 执行中 in #0EAFFF, and status 3 shows 已完成 in #37CC37 on bg_f1f1f1_radius11.
        // Any other value gets an empty label, its background removed by resource 0, and no
        // left_content.
        switch (item.getStatus()) {
            case 2:
                helper.setText(R.id.status, "执行中");
                helper.setTextColor(R.id.status, Color.parseColor("#0EAFFF"));
                helper.setBackgroundRes(R.id.status, R.drawable.bg_e6f7ff_radius11);

                helper.setGone(R.id.left_content,true);
                // A getLast_over_days value of 7 reads 剩余7天 in green, -4 reads 超出4天 in red, and 0
                // hides the line.
                if (item.getLast_over_days() > 0) {
                    helper.setText(R.id.left_content,"剩余"+Math.abs(item.getLast_over_days())+"天");
                    helper.setTextColor(R.id.left_content, Color.parseColor("#37CC37"));
                }else if (item.getLast_over_days() < 0){
                    helper.setText(R.id.left_content,"超出"+Math.abs(item.getLast_over_days())+"天");
                    helper.setTextColor(R.id.left_content, Color.parseColor("#F9312F"));
                }else {
                    helper.setGone(R.id.left_content,false);
                }
                break;
            case 3:
                helper.setGone(R.id.left_content,true);
                helper.setGone(R.id.shijiLayout, true);
                helper.setText(R.id.status, "已完成");
                helper.setTextColor(R.id.status, Color.parseColor("#37CC37"));
                helper.setBackgroundRes(R.id.status, R.drawable.bg_f1f1f1_radius11);

                // A finished row swaps the bar block for the actual range.
                helper.setGone(R.id.progressbar_layout, false);

                // The left_content line repeats the badge's ahead-or-behind wording, styled only
                // by text color. Zero again counts as ahead.
                if (item.getTiqian_zhihou_days() >= 0) {
                    helper.setText(R.id.left_content,"提前"+ Math.abs(item.getTiqian_zhihou_days())+"天");
                    helper.setTextColor(R.id.left_content, Color.parseColor("#0EAFFF"));
                } else if (item.getTiqian_zhihou_days() < 0) {
                    helper.setText(R.id.left_content,"滞后"+ Math.abs(item.getTiqian_zhihou_days())+"天");
                    helper.setTextColor(R.id.left_content, Color.parseColor("#FEA717"));
                }else {
                    helper.setGone(R.id.left_content,false);
                }
                break;
            default:
                helper.setText(R.id.status, "");
                helper.setBackgroundRes(R.id.status, 0);
                helper.setGone(R.id.left_content,false);
                break;
        }
    }
}
