/*
 * Binds project cost rows through BaseQuickAdapter, which calls convert for each bound item to
 * fill the cost name, the cost money after a yen sign, and the cost share with a percent sign.
 */
package com.renvovex.com.renvovex.adapter;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.FinanceProjectNewBean;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class FinanceProjectAdapter extends BaseQuickAdapter<FinanceProjectNewBean, com.chad.library.adapter.base.BaseViewHolder> {

    public FinanceProjectAdapter() {
        super(R.layout.item_finance_project);
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder baseViewHolder, FinanceProjectNewBean bean) {
        baseViewHolder.setText(R.id.tv_content1, bean.getCostName());
        baseViewHolder.setText(R.id.tv_content2, "¥" + bean.getCostMoney() + "");
        // Concatenating with an empty string turns the share into text before
        // CommonUtil.subZeroAndDot receives it.
        baseViewHolder.setText(R.id.tv_content3, CommonUtil.subZeroAndDot(bean.getCostMoneyPer() + "") +"%");
    }
}
