/*
 * Binds sub-project rows through BaseQuickAdapter, which calls convert for each item and fills
 * four text views straight from the bean's getters: the sub-project name, settle money, profit
 * price and profit percentage, with no formatting added here.
 */
package com.renvovex.com.renvovex.adapter;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.FinanceSubprojNewBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class FinanceSubprojsAdapter extends BaseQuickAdapter<FinanceSubprojNewBean, com.chad.library.adapter.base.BaseViewHolder> {

    public FinanceSubprojsAdapter() {
        super(R.layout.item_finance_subprojs);
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder baseViewHolder, FinanceSubprojNewBean bean) {
        baseViewHolder.setText(R.id.subProjName, bean.getSubProjName());
        baseViewHolder.setText(R.id.settleMoney, bean.getSettleMoney());
        baseViewHolder.setText(R.id.profitPrice, bean.getProfitPrice());
        baseViewHolder.setText(R.id.profitPricePer, bean.getProfitPricePer());
    }
}
