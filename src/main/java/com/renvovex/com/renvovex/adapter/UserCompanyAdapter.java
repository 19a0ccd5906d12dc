/*
 * Lists companies, one item_user_company row per entry, showing only each company's etpName in the
 * companyName view.
 */
package com.renvovex.com.renvovex.adapter;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.UserCompanyBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class UserCompanyAdapter extends BaseQuickAdapter<UserCompanyBean.UserCompany, BaseViewHolder> {
    public UserCompanyAdapter() {
        super(R.layout.item_user_company);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserCompanyBean.UserCompany item) {
        // The base adapter calls this for each visible row with that row's entry.
        helper.setText(R.id.companyName, item.etpName);
    }
}
