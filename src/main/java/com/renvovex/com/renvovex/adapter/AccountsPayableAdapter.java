/*
 * Binds accounts-payable rows via BaseQuickAdapter. It shows the supplier name, the remaining
 * balance with a currency prefix, a label for the fund-source code, the cost and sub-project
 * fields, and a selected or unselected icon from the bean's checked flag. The balance view is
 * registered as a clickable child, so taps on it reach the adapter's item-child click listener.
 */
package com.renvovex.com.renvovex.adapter;

import android.widget.ImageView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.AccountsPayableBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Description:
 * 应付账款
 */
public class AccountsPayableAdapter extends BaseQuickAdapter<AccountsPayableBean, BaseViewHolder> {
    public AccountsPayableAdapter() {
        super(R.layout.accounts_payable_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, AccountsPayableBean item) {
        // Registering the child id makes BaseQuickAdapter forward taps on the balance text to
        // OnItemChildClickListener rather than the whole-row listener.
        helper.addOnClickListener(R.id.lastPayablePrice);
        helper.setText(R.id.entpName, item.getEntpName());
        helper.setText(R.id.lastPayablePrice, "余：" + "¥" + item.getLastPayablePrice());
        //账务类型 4-材料款 5-结算款 6-期初登记 21-材料采购结算
        if (item.getFundResc() == 4) {
            helper.setText(R.id.fundResc, "材料款");
        } else if (item.getFundResc() == 5) {
            helper.setText(R.id.fundResc, "结算款");
        } else if (item.getFundResc() == 6) {
            helper.setText(R.id.fundResc, "期初登记");
        } else if (item.getFundResc() == 21) {
            helper.setText(R.id.fundResc, "材料采购结算");
        }

        helper.setText(R.id.costNo, item.getCostNo());
        helper.setText(R.id.costName, item.getCostName());
        helper.setText(R.id.subProjName, item.getSubProjName());

        ImageView imageView = helper.getView(R.id.check);
        if (item.isChecked()) {
            // Context.getDrawable(int) needs API 21 or higher.
            imageView.setBackground(mContext.getDrawable(R.mipmap.ok));
        } else {
            imageView.setBackground(mContext.getDrawable(R.mipmap.xuanze));
        }
    }
}
