/*
 * Binds ApprovalResultBean items to item_cc_approval rows. The status label's color is chosen from
 * the status text, the remaining fields are copied into text views, and an unread marker is shown
 * when read_status is 1.
 */
package com.renvovex.com.renvovex.adapter;

import android.graphics.Color;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.ApprovalResultBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class CCApplicationAdapter extends BaseQuickAdapter<ApprovalResultBean, com.chad.library.adapter.base.BaseViewHolder> {


    public CCApplicationAdapter() {
        super(R.layout.item_cc_approval);
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, ApprovalResultBean item) {
        // Three known status strings map to #FFA715, #FF6060 and #00D4C2; any other status leaves
        // the color a recycled view already had.
        if ("审批中".equals(item.getApprove_status_str())){
            helper.setTextColor(R.id.approve_status_str,Color.parseColor("#FFA715"));
        }else if ("被驳回".equals(item.getApprove_status_str())){
            helper.setTextColor(R.id.approve_status_str,Color.parseColor("#FF6060"));
        }else if ("已确认".equals(item.getApprove_status_str())){
            helper.setTextColor(R.id.approve_status_str,Color.parseColor("#00D4C2"));
        }
        helper.setText(R.id.tempName,item.getTempName());
        helper.setText(R.id.approve_status_str,item.getApprove_status_str());
        helper.setText(R.id.remind_time_str,item.getRemind_time_str());
        helper.setText(R.id.projectName,item.getProjectName());
        helper.setText(R.id.costName,item.getCostName());
        helper.setText(R.id.costNo,item.getCostNo());
        helper.setText(R.id.applyUserName,item.getApplyUserName());
        // Only read_status 1 shows the marker; 0 or any other value hides it.
        helper.setVisible(R.id.read_status,item.getRead_status()==1);
    }
}
