/*
 * Binds one SalaryWorkerPayBean to each list row: worker name, job, an attendance period built
 * from two timestamps, and the actual and last salary, each prefixed with ¥. The layout id comes
 * from the caller, so that layout has to contain every view id set here.
 */
package com.renvovex.com.renvovex.adapter;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.SalaryWorkerPayBean;
import com.renvovex.com.renvovex.util.DateUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 工人工资发放列表adapter
 *
 */

public class WorkerSalaryAdapter extends BaseQuickAdapter<SalaryWorkerPayBean,BaseViewHolder> {
    public WorkerSalaryAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, SalaryWorkerPayBean item) {
        helper.setText(R.id.workerName,item.getWorkerName());//工人名字
        helper.setText(R.id.jobName,item.getJobName());//工种
        try {
            // Each timestamp is turned into a Date and formatted with format_yyyy_MM_dd_EN1, then
            // the two are joined with "-". If either step throws, the stack trace is printed and
            // this row's time text is left unset.
            helper.setText(butterknife.R.id.time,DateUtils.dateToStr(DateUtils.getTimeStampToDate(item.getCheck_begin_time()),DateUtils.format_yyyy_MM_dd_EN1)+"-"+
                    DateUtils.dateToStr(DateUtils.getTimeStampToDate(item.getCheck_end_time()),DateUtils.format_yyyy_MM_dd_EN1));//考勤起止时间
        } catch (Exception e) {
            e.printStackTrace();
        }
        helper.setText(R.id.actual_salary,"¥"+item.getActual_salary());//实发工资
        try {
            helper.setText(R.id.last_salary,"¥"+item.getLast_salary());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
