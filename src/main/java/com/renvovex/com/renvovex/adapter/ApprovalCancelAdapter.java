/*
 * Binds notices of cancelled approvals, choosing wording, color and arrow from operate_type and
 * copying the remaining fields as plain text.
 */
package com.renvovex.com.renvovex.adapter;

import android.graphics.Color;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.ApprovalResultBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ApprovalCancelAdapter extends BaseQuickAdapter<ApprovalResultBean, BaseViewHolder> {
    public ApprovalCancelAdapter() {
        super(R.layout.item_approval_cancel);

    }

    @Override
    protected void convert(BaseViewHolder helper, ApprovalResultBean item) {
        // Type 1 marks a withdrawn request whose details are deleted, so its arrow is hidden. Any
        // other type is shown as a rejection with a visible arrow to the details.
        if (item.getOperate_type() == 1) {
            helper.setText(R.id.approve_status_str, "撤回申请");
            helper.setText(R.id.read_title, "审批详情已被删除");
            helper.setGone(R.id.iv_next, false);
            helper.setTextColor(R.id.approve_status_str, Color.parseColor("#FFA715"));
        } else {
            helper.setText(R.id.approve_status_str, "驳回申请 ");
            helper.setText(R.id.read_title, "查看详情");
            helper.setGone(R.id.iv_next, true);
            helper.setTextColor(R.id.approve_status_str, Color.parseColor("#FF6060"));
        }
        helper.setText(R.id.projectName, item.getProjectName());
        helper.setText(R.id.tempName, item.getTempName());
        helper.setText(R.id.costName, item.getCostName());
        helper.setText(R.id.costNo, item.getCostNo());
        helper.setText(R.id.operateUserName, item.getOperateUserName());
        helper.setText(R.id.remind_time_str, item.getRemind_time_str());
        // The read_status view shows only when getRead_status() is 1. Otherwise setVisible hides
        // it but keeps its space.
        helper.setVisible(R.id.read_status, item.getRead_status() == 1);
    }
}
