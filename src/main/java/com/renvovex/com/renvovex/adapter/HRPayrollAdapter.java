/*
 * Binds payroll rows with name, number, checker, total, type and status text. The status value
 * sets the colour of the status text, and the salary category picks the row's icon and which of
 * two detail layouts is shown.
 */
package com.renvovex.com.renvovex.adapter;

import android.graphics.Color;
import android.text.TextUtils;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.SalaryItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class HRPayrollAdapter extends BaseQuickAdapter<SalaryItem, BaseViewHolder> {

    public HRPayrollAdapter() {
        super(R.layout.item_hr_paroll);
    }

    @Override
    protected void convert(BaseViewHolder helper, SalaryItem item) {
        helper.setText(R.id.salary_name, item.getSalary_name());
        helper.setText(R.id.salary_no, item.getSalary_no());
        helper.setText(R.id.check_user_name, item.getCheck_user_name());
        // An empty or null total clears the text; otherwise a currency sign is prepended, e.g.
        // "1200.00" becomes "￥1200.00".
        helper.setText(R.id.salary_total, TextUtils.isEmpty(item.getSalary_total_str()) ? null : "￥" + item.getSalary_total_str());
        helper.setText(R.id.salary_type, item.getSalary_type_str());
        helper.setText(R.id.salary_status, item.getSalary_status_str());
        helper.setText(R.id.cntrSubProjName, item.getCntrName() + " " + item.getCntrNo());
        // Statuses 1 to 4 each get their own text colour; other values leave the text colour
        // unchanged.
        switch (item.getSalary_status()) {
            case 1:
                helper.setTextColor(R.id.salary_status, Color.parseColor("#FFA715"));
                break;
            case 2:
                helper.setTextColor(R.id.salary_status, Color.parseColor("#936FFF"));
                break;

            case 3:
                helper.setTextColor(R.id.salary_status, Color.parseColor("#00D4C2"));
                break;
            case 4:
                helper.setTextColor(R.id.salary_status, Color.parseColor("#FF6060"));
                break;
        }
        // Each bind first sets the default layout, with the contract line hidden and the type line
        // shown; category 3 below reverses both. Resetting first keeps a reused holder from
        // carrying category 3's layout into another row.
        helper.setGone(R.id.cntrSubProjName_layout, false);
        helper.setGone(R.id.salary_type_layout, true);
        // The jia view is shown only when zijin_type is 2 and is GONE otherwise.
        helper.setGone(R.id.jia, item.getZijin_type() == 2);
        // Category 1, 2 or 3 picks the row icon; only category 3 also changes which detail line is
        // shown.
        switch (item.getSalary_category()) {
            case 1:
                helper.setImageResource(R.id.salary_image, R.mipmap.ic_gzgz);
                break;
            case 2:
                helper.setImageResource(R.id.salary_image, R.mipmap.ic_gzzf);
                break;

            case 3:
                helper.setImageResource(R.id.salary_image, R.mipmap.ic_gzdf);
                helper.setGone(R.id.cntrSubProjName_layout, true);
                helper.setGone(R.id.salary_type_layout, false);
                break;
        }
    }
}
