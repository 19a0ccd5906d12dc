/*
 * Lists projects with pending purchasing, showing only the project name; taps on the wait-to-apply
 * and wait-to-purchase count layouts go to the adapter's child click listener for the host to
 * handle by position.
 */
package com.renvovex.com.renvovex.adapter;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.ToProcureMaterialBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 待采购：按项目列出，待提交、待采购两个入口交给子控件点击
 */
public class ToProcureMaterialAdapter extends BaseQuickAdapter<ToProcureMaterialBean, BaseViewHolder> {

    public ToProcureMaterialAdapter() {
        super(R.layout.to_procure_material_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, ToProcureMaterialBean item) {
        helper.addOnClickListener(R.id.count_waitToApply_layout, R.id.count_waitToPrch_layout);
        helper.setText(R.id.projectName, item.getProjectName());
    }
}
