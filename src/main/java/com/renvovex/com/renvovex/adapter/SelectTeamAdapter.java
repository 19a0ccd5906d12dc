/*
 * Fills each item_select_team row with the team name from its TeamInfoBean. BaseQuickAdapter
 * inflates the layout and calls convert for every bound item.
 */
package com.renvovex.com.renvovex.adapter;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.TeamInfoBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class SelectTeamAdapter extends BaseQuickAdapter<TeamInfoBean, BaseViewHolder> {

    public SelectTeamAdapter() {
        super(R.layout.item_select_team);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeamInfoBean item) {
        helper.setText(R.id.tv_teamName,item.getTeamName());
    }


}
