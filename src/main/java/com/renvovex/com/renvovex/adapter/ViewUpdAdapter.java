/*
 * Binds each view/update record's user name and time into item_view_upd rows.
 */
package com.renvovex.com.renvovex.adapter;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.ViewUpdRecord;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ViewUpdAdapter extends BaseQuickAdapter<ViewUpdRecord, BaseViewHolder> {

    public ViewUpdAdapter() {
        super(R.layout.item_view_upd);
    }

    @Override
    protected void convert(BaseViewHolder helper, ViewUpdRecord item) {
        helper.setText(R.id.user_name,item.getUser_name());
        // The time view's id is taken from butterknife's R class, so the row layout has to contain
        // a view with that id.
        helper.setText(butterknife.R.id.time,item.getTime());
    }
}
