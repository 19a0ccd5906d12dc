/*
 * Binds each reward or penalty record under a contract to a row showing the cost name, number,
 * type, amount, receiving party, applicant and the date it was added.
 */
package com.renvovex.com.renvovex.adapter;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.RewardPunishDetail;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.widgets.DateUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 合同下的奖罚单
 */
public class RewardPenaltyListAdapter extends BaseQuickAdapter<RewardPunishDetail, BaseViewHolder> {

    public RewardPenaltyListAdapter() {
        super(R.layout.reward_penalty_list_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, RewardPunishDetail item) {
        helper.setText(R.id.costName, item.getCostName());
        helper.setText(R.id.costNo, item.getCostNo());
        helper.setText(R.id.costTypeName, item.getCostTypeName());
        // The amount string comes from String.valueOf and CommonUtil.subZeroAndDot, with the ¥
        // currency sign prefixed.
        helper.setText(R.id.billMoney, "¥" + CommonUtil.subZeroAndDot(String.valueOf(item.getBillMoney())));
        helper.setText(R.id.recObjName, item.getRecObjName());
        helper.setText(R.id.applyUserName, item.getApplyUserName());
        // The add time is formatted with the pattern "yyyy/MM/dd", so only the date appears and
        // the time of day is dropped.
        helper.setText(R.id.addTime, DateUtils.formatTimeToString(item.getAddTime(), "yyyy/MM/dd"));
    }
}
