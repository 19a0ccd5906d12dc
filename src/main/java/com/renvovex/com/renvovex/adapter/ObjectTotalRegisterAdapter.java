/*
 * Binds finance summary rows, one per FinanceChildBean. Each row shows a one-character badge, a
 * label and an amount colored by finance type, plus the most recent registration date when there
 * is one.
 */
package com.renvovex.com.renvovex.adapter;

import android.graphics.Color;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.FinanceChildBean;
import com.renvovex.com.renvovex.util.DateUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.Date;

public class ObjectTotalRegisterAdapter extends BaseQuickAdapter<FinanceChildBean, com.chad.library.adapter.base.BaseViewHolder> {

    public ObjectTotalRegisterAdapter() {
        super(R.layout.item_object_total);
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, FinanceChildBean item) {
        // Types 1, 2 and 3 each set the badge text, badge background, label and amount color. Any
        // other type leaves all four as the recycled row had them.
        switch (item.getFinanceType()) {
            case 1:  //1:总产值
                helper.setText(R.id.financeType, "总");
                helper.setBackgroundRes(R.id.financeType, R.drawable.radius_0eafff);
                helper.setText(R.id.finance, "总产值");
                helper.setTextColor(R.id.objectMoney, Color.parseColor("#0EAFFF"));
                break;
            case 2:  //2:应收款
                helper.setText(R.id.financeType, "应");
                helper.setBackgroundRes(R.id.financeType, R.drawable.radius_ffa715);
                helper.setText(R.id.finance, "应收款");
                helper.setTextColor(R.id.objectMoney, Color.parseColor("#FFA715"));
                break;
            case 3: //实收款
                helper.setText(R.id.financeType, "实");
                helper.setBackgroundRes(R.id.financeType, R.drawable.radius_37cc37);
                helper.setText(R.id.finance, "实收款");
                helper.setTextColor(R.id.objectMoney, Color.parseColor("#37CC37"));
                break;
        }

        // When there is no update time the text is set to empty. This clears a date left over from
        // an earlier row. Otherwise the timestamp goes to a Date and then to a date string shown
        // after the "最近登记：" prefix.
        if (item.getUpdateTime() != null) {
            Date date = DateUtils.getTimeStampToDate(item.getUpdateTime().longValue());
            String timeStr = DateUtils.getDateToString_YYYY_MM_DD_EN(date);
            helper.setText(R.id.updateTime, "最近登记：" + timeStr);
        } else {
            helper.setText(R.id.updateTime, "");
        }


        // The amount is joined to the "¥" sign with no formatting, so it shows in whatever string
        // form getObjectMoney's value takes.
        helper.setText(R.id.objectMoney, "¥" + item.getObjectMoney());
    }
}
