/*
 * Binds each InventoryManageBean to an item_inventory_manage row: six text fields, four status
 * badges and a "more" button whose taps go out through the adapter's child-click listener. Whether
 * "more" appears depends on the shared projectsBean and power_21 fields and on the static user
 * values in AppContext, so callers must set projectsBean before any row binds.
 */
package com.renvovex.com.renvovex.adapter;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.bean.InventoryManageBean;
import com.renvovex.com.renvovex.bean.ProjectsBean;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class InventoryManageAdapter extends BaseQuickAdapter<InventoryManageBean, com.chad.library.adapter.base.BaseViewHolder> {

    /**
     * Must be non-null whenever rows bind, because convert reads its charge and check user
     * numbers.
     */
    public ProjectsBean projectsBean;
    public boolean power_21;

    public InventoryManageAdapter() {
        super(R.layout.item_inventory_manage);
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, InventoryManageBean item) {
        helper.addOnClickListener(R.id.more);

        helper.setText(R.id.mtrlName, item.getMtrlName());
        helper.setText(R.id.specBrand, item.getSpecBrand());
        helper.setText(R.id.unit, item.getUnit());
        helper.setText(R.id.count_total, item.getCount_total());
        helper.setText(R.id.count_last, item.getCount_last());
        helper.setText(R.id.stock_no, item.getStock_no());
        // Each badge is visible only when its flag equals 1; any other value sets it to GONE.
        helper.setGone(R.id.hebing_guanli_status, item.getHebing_guanli_status() == 1);
        helper.setGone(R.id.hebing_status, item.getHebing_status() == 1);
        helper.setGone(R.id.diaobo_status, item.getDiaobo_status() == 1);
        helper.setGone(R.id.cangku_status, item.getCangku_status() == 1);

        CommonUtil.expandViewTouchDelegate(helper.getView(R.id.more), 100, 100, 100, 100);

        // "more" is shown if power_21 is set, the current user number matches the project's charge
        // or check user, or AppContext.sysType is 2; otherwise it is gone.
        if (power_21 || AppContext.userNo == projectsBean.getChargeUserNo() || AppContext.userNo == projectsBean.getCheckUserNo() || AppContext.sysType == 2)
            helper.setGone(R.id.more, true);
        else
            helper.setGone(R.id.more, false);

    }
}
