/*
 * Binds approval result notices, coloring the status by its text and copying the time, project,
 * template, cost, approver and reason fields.
 */
package com.renvovex.com.renvovex.adapter;

import android.graphics.Color;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.ApprovalResultBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ApprovalResultAdapter extends BaseQuickAdapter<ApprovalResultBean, BaseViewHolder> {

    public ApprovalResultAdapter() {
        super(R.layout.item_approval_result);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApprovalResultBean item) {
        // Only the exact strings 同意 (agree) and 不同意 (disagree) set a color. Any other status keeps
        // whatever color the text view already had.
        if ("同意".equals(item.getApprove_status_str())) {
            helper.setTextColor(R.id.approve_status_str, Color.parseColor("#37CC37"));
        } else if ("不同意".equals(item.getApprove_status_str())) {
            helper.setTextColor(R.id.approve_status_str, Color.parseColor("#FFA715"));
        }
        helper.setText(R.id.approve_status_str, item.getApprove_status_str());
        helper.setText(R.id.remind_time_str, item.getRemind_time_str());
        helper.setText(R.id.projectName, item.getProjectName());
        helper.setText(R.id.tempName, item.getTempName());
        helper.setText(R.id.costName, item.getCostName());
        helper.setText(R.id.costNo, item.getCostNo());
        helper.setText(R.id.approveUserName, item.getApproveUserName());
        helper.setText(R.id.approve_reason, item.getApprove_reason());
        // The read_status view is visible only when getRead_status() is 1 and invisible otherwise.
        helper.setVisible(R.id.read_status, item.getRead_status() == 1);
    }
}
