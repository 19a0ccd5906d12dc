/*
 * Binds the nodes of an approval flow in order, with an arrow before every node except the first,
 * add and subtract icons, and a clickable name. Taps on iv_add, iv_subtract and name are child
 * clicks for the caller's listener. An excpType from 1 to 4 adds a reason label.
 */
package com.renvovex.com.renvovex.adapter;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.ProceApprove;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ApprovalFlowAdapter extends BaseQuickAdapter<ProceApprove, BaseViewHolder> {
    //    是否展示加减的图标
    public boolean isOperation;

    /**
     * Callers set isOperation to false to hide both icons, and convert reads it on each bind.
     */
    public ApprovalFlowAdapter() {
        super(R.layout.item_approval_flow);
//        默认展示加减的图标
        isOperation = true;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProceApprove item) {
//        箭头显示规则:第一个箭头不显示，其余显示
        if (getData().indexOf(item) == 0) {
            helper.setGone(R.id.iv_arrow, false);
        } else {
            helper.setGone(R.id.iv_arrow, true);
        }
        helper.setText(R.id.name, item.getName());
        // Node type 4 overrides the name set just above with the fixed department-head label.
        if (item.nodeType == 4) {
            helper.setText(R.id.name, "部门负责人");
        }
        // 进行点击事件设置
        helper.addOnClickListener(R.id.iv_add);
        helper.addOnClickListener(R.id.iv_subtract);
        helper.addOnClickListener(R.id.name);
        // Widens the name's touch area through CommonUtil.expandViewTouchDelegate.
        CommonUtil.expandViewTouchDelegate(helper.getView(R.id.name), 100, 100, 0, 300);
        //        一些信息配置
        if (!isOperation) {
            helper.setGone(R.id.iv_add, false);
            helper.setGone(R.id.iv_subtract, false);
        }
        int excpType = item.excpType;
        // Other excpType values clear reason, so a recycled holder's text is not kept.
        switch (excpType) {
            case 1:
                helper.setText(R.id.reason, "(停用)");
                break;
            case 2:
                helper.setText(R.id.reason, "(无审批人)");
                break;
            case 3:
                helper.setText(R.id.reason, "(需指定)");
                break;
            case 4:
                helper.setText(R.id.reason, "(重复)");
                break;
            default:
                helper.setText(R.id.reason, "");
                break;
        }
    }
}
