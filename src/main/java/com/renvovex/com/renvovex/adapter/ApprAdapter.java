/*
 * Shows approval nodes as a chain of names, hiding the xfzu view except on type-2 nodes and hiding
 * the next view on the last node.
 */
package com.renvovex.com.renvovex.adapter;

import android.text.TextUtils;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.WorkflowBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ApprAdapter extends BaseQuickAdapter<WorkflowBean.ApprNodesBean, BaseViewHolder> {
    public ApprAdapter() {
        super(R.layout.item_appr);
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkflowBean.ApprNodesBean item) {
        int position = getData().indexOf(item);
        // The name joins the post, user and project position names in that order, skipping empty
        // ones, with no separator. Type 4 replaces it with a fixed label.
        String apprName = "";
        if (!TextUtils.isEmpty(item.getApprPostName())) {
            apprName = apprName + item.getApprPostName();
        }
        if (!TextUtils.isEmpty(item.getApprUserName())) {
            apprName = apprName + item.getApprUserName();
        }
        if (!TextUtils.isEmpty(item.getApprProjPosName())) {
            apprName = apprName + item.getApprProjPosName();
        }
        int nodeType = item.getNodeType();
        if (nodeType == 4) {
            apprName = "部门负责人";
        }
        helper.setText(R.id.apprName, apprName);
        helper.setGone(R.id.xfzu, nodeType == 2);
        // When getItemCount() returns 3, the item at index 2 equals 3 - 1 and so hides next.
        helper.setGone(R.id.next, position != getItemCount() - 1);
    }
}
