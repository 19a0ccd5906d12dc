/*
 * Lists teams in item_authorize rows, showing each team name with two authorization badges.
 */
package com.renvovex.com.renvovex.adapter;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.AuthListsBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class AuthorizeAdapter extends BaseQuickAdapter<AuthListsBean, com.chad.library.adapter.base.BaseViewHolder> {

    public AuthorizeAdapter() {
        super(R.layout.item_authorize);
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, AuthListsBean item) {
        helper.setText(R.id.teamName,item.getTeamName());
        // A flag of exactly 1 shows a badge; any other value makes it INVISIBLE, so the row keeps
        // its space.
        helper.setVisible(R.id.auth_kaoqin,item.getAuth_kaoqin()==1);
        helper.setVisible(R.id.auth_manager,item.getAuth_manager()==1);
    }
}
