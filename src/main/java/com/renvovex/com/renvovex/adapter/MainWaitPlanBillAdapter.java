/*
 * Binds waiting plan bills with BaseQuickAdapter, using one layout per row and copying the text
 * fields straight from the bean. The delete button is registered so its taps reach the adapter's
 * child-click listener.
 */
package com.renvovex.com.renvovex.adapter;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.WaitPlanBillBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 待签收计划：点删除交给子控件点击
 */
public class MainWaitPlanBillAdapter extends BaseQuickAdapter<WaitPlanBillBean, BaseViewHolder> {

    public MainWaitPlanBillAdapter() {
        super(R.layout.main_wait_plan_bill_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, WaitPlanBillBean item) {
        // Without this registration taps on tv_delete are not reported; the caller handles them
        // through the item-child click listener.
        helper.addOnClickListener(R.id.tv_delete);
        helper.setText(R.id.tv_title, item.getMtrlPlanName());
        helper.setText(R.id.tv_mtrlPlanNo, item.getMtrlPlanNo());
        helper.setText(R.id.tv_projectName, item.getProjectName());
        helper.setText(R.id.tv_subProjName, item.getSubProjName());
        helper.setText(R.id.tv_checkUserName, item.getCheckUserName());
        helper.setText(R.id.tv_time, item.getCreate_time());
        helper.setText(R.id.tv_state, item.getPlan_status_name());
    }
}
