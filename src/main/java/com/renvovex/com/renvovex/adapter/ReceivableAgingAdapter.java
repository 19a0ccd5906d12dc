package com.renvovex.com.renvovex.adapter;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.ReceivableItemBean;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DateUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

public   class ReceivableAgingAdapter extends BaseQuickAdapter<ReceivableItemBean, com.chad.library.adapter.base.BaseViewHolder> {


    public ReceivableAgingAdapter(){
        super(R.layout.item_receive_aging);
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, ReceivableItemBean item) {
        helper.setText(R.id.cost_name,item.getCost_name());
        helper.setText(R.id.last_pay_money, "¥"+CommonUtil.getNumKbDot(item.getLast_pay_money()));
        helper.setText(R.id.projectName, item.getProjectName());
        // The plan time is written only when it is positive. At 0 or below, the view is
        // cleared so a reused row does not keep its earlier text.
        if (item.getPlan_time() > 0) helper.setText(R.id.plan_time, DateUtils.getTimeStampToYYYY_MM_DD_EN(item.getPlan_time()));
        else helper.setText(R.id.plan_time, "");

    }
}
