/*
 * Shows one row per approval record, copying its template name, project, cost name, cost number
 * and apply time into the row's text views.
 */
package com.renvovex.com.renvovex.adapter;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.ApprovingBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * @describe 审批列表适配器
 */
public class ApprovingAdapter extends BaseQuickAdapter<ApprovingBean, BaseViewHolder> {

    public ApprovingAdapter() {
        super(R.layout.item_approving_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApprovingBean item) {
        // Each getter's value is set as is, with no formatting or fallback, so the bean must
        // already hold display-ready strings.
        helper.setText(R.id.tempName,item.getTempName());
        helper.setText(R.id.projectName,item.getProjectName());
        helper.setText(R.id.costName,item.getCostName());
        helper.setText(R.id.costNo,item.getCostNo());
        helper.setText(R.id.apply_time_str,item.getApply_time_str());
    }
}
