/*
 * Lists companies by name and project ID in a layout whose resource id the caller passes in. Each
 * row has a delete icon that is shown or hidden by two global flags in AppContext.
 */
package com.renvovex.com.renvovex.adapter;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.bean.CompanyBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ShareLocalAdapter extends BaseQuickAdapter<CompanyBean, BaseViewHolder> {

    public ShareLocalAdapter(int type) {
        super(type);
    }

    @Override
    protected void convert(BaseViewHolder helper, CompanyBean item) {
        helper.setText(R.id.name, item.getCompanyName());
        helper.setText(R.id.no, "（项目ID：" + item.getUniqueId() + "）");

        // Registering the icon as a child-click view routes its taps to the adapter's item-child
        // click listener rather than the row click.
        helper.addOnClickListener(R.id.iv_delete);
        // The delete icon is shown when either static flag equals 1 and is hidden in every other
        // case.
        if (AppContext.isProjChangeUser == 1 || AppContext.isWorkerKaoqinManage == 1) {
            helper.setGone(R.id.iv_delete, true);
        } else {
            helper.setGone(R.id.iv_delete, false);
        }
    }
}
