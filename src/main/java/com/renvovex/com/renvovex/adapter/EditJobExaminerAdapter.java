/*
 * Fills each row with an approval post name, its employee count and the approver name, with no
 * click handling.
 */
package com.renvovex.com.renvovex.adapter;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.EnterprisePositionBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class EditJobExaminerAdapter extends BaseQuickAdapter<EnterprisePositionBean, BaseViewHolder> {

    public EditJobExaminerAdapter() {
        super(R.layout.item_edit_job_examiner);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, EnterprisePositionBean bean) {
        baseViewHolder.setText(R.id.apprPostName, bean.getApprPostName());
        // The count is wrapped in brackets with the 人 suffix, e.g. 3 gives "(3人)".
        baseViewHolder.setText(R.id.empCount, "(" + bean.getEmpCount() + "人)");
        baseViewHolder.setText(R.id.apprUserName, bean.getApprUserName());
    }
}
