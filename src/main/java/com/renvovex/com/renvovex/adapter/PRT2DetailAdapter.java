/*
 * Binds finance payment records to item_prt2_detail rows, showing the type, amount, remark, the
 * user who added the record and two dates. Each timestamp is turned into a date and then formatted
 * by DateUtils. The delete control is registered as a child click for the host, and the public
 * flag fromProFinanceFragment hides it.
 */
package com.renvovex.com.renvovex.adapter;

import android.view.View;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.FinanceOutPutPayRecordBean;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DateUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class PRT2DetailAdapter extends BaseQuickAdapter<FinanceOutPutPayRecordBean, com.chad.library.adapter.base.BaseViewHolder> {

    public boolean fromProFinanceFragment;

    public PRT2DetailAdapter() {
        super(R.layout.item_prt2_detail);
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, FinanceOutPutPayRecordBean item) {
        helper.setText(R.id.source_type_name, item.getSource_type_name());
        helper.setText(R.id.cost_money, "¥" + item.getCost_money());
        helper.setText(R.id.cost_time, DateUtils.getDateToString_YYYY_MM_DD_EN(DateUtils.getTimeStampToDate(item.getCost_time())));
        helper.setText(R.id.remark, item.getRemark());
        helper.setText(R.id.addUserName, item.getAddUserName());
        helper.setText(R.id.addTime, DateUtils.getDateToString_YYYY_MM_DD_EN(DateUtils.getTimeStampToDate(item.getAddTime())));

        View delete=helper.getView(R.id.delete);

        // The touch area of the small delete view is enlarged through CommonUtil by the four given
        // amounts, which makes it easier to hit.
        CommonUtil.expandViewTouchDelegate(delete, 100,100, 100, 100);

        helper.addOnClickListener(R.id.delete);

        if (fromProFinanceFragment) {
            delete.setVisibility(View.GONE);
        }
    }
}
