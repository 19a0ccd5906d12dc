/*
 * Lists material check records grouped by day. Each row has a date header that is shown only when
 * its day differs from the row above, followed by material, count, task and check-date fields and
 * by flags for remark, attachments and stock status.
 */
package com.renvovex.com.renvovex.adapter;

import android.text.TextUtils;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.CheckRecordBean;
import com.renvovex.com.renvovex.util.DateUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class CheckRecordAdapter extends BaseQuickAdapter<CheckRecordBean, com.chad.library.adapter.base.BaseViewHolder> {


    public CheckRecordAdapter() {
        super(R.layout.item_ai_check_record);
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, CheckRecordBean item) {
        // The header text is date_str parsed with format_yyyy_MM_dd_EN, then reformatted as a
        // Chinese-style date plus weekday. The previous row's text is built the same way, so the
        // two can be compared as strings.
        String dateStr = DateUtils.getDateToString_YYYY_MM_DD_CN(DateUtils.getStringToDate(item.getDate_str(), DateUtils.format_yyyy_MM_dd_EN)) + "  " + DateUtils.getDayOfWeekCN(DateUtils.getStringToDate(item.getDate_str(), DateUtils.format_yyyy_MM_dd_EN));

        try {
            int index = getData().indexOf(item);
            // With rows for the same day at indexes 2 and 3, row 3 hides the header and row 2
            // shows it. Index 0 always shows it, and an item not found in the list (-1) leaves its
            // visibility as it was.
            if (index > 0) {
                CheckRecordBean checkRecordBean = getData().get(index - 1);
                String s = DateUtils.getDateToString_YYYY_MM_DD_CN(DateUtils.getStringToDate(checkRecordBean.getDate_str(), DateUtils.format_yyyy_MM_dd_EN)) + "  " + DateUtils.getDayOfWeekCN(DateUtils.getStringToDate(checkRecordBean.getDate_str(), DateUtils.format_yyyy_MM_dd_EN));
                if (dateStr.equals(s)) {
                    helper.setGone(R.id.check_date, false);
                } else {
                    helper.setGone(R.id.check_date, true);
                }
            }else if (index==0){
                helper.setGone(R.id.check_date, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        helper.setText(R.id.check_date,dateStr);
        helper.setGone(R.id.remark,!TextUtils.isEmpty(item.getRemark()));
        helper.setGone(R.id.file, item.getAttach_count()!=0);
        // ruku is visible unless kucun_status is 2.
        helper.setGone(R.id.ruku,item.getKucun_status() !=2);
        helper.setText(R.id.mtrlName,item.getMtrlName());
        helper.setText(R.id.specBrand,item.getSpecBrand());
        helper.setText(R.id.unit,item.getUnit());
        helper.setText(R.id.check_count,item.getCheck_count());
        helper.setText(R.id.task_no,item.getTask_no());
        // The check date is converted from format_yyyy_MM_dd_EN2 to format_yyyy_MM_dd_EN1; an
        // empty value clears the text so a recycled row shows none.
        if (!TextUtils.isEmpty(item.getCheckDate())){
            helper.setText(R.id.planAppearTime, DateUtils.dateToStr(DateUtils.getStringToDate(item.getCheckDate(), DateUtils.format_yyyy_MM_dd_EN2),DateUtils.format_yyyy_MM_dd_EN1));
        }else {
            helper.setText(R.id.planAppearTime,null);
        }
    }
}
