/*
 * Binds signed-contract rows through the holder helpers of AZhuRecyclerBaseAdapter, which calls
 * convert with each row's data and position. Every bind sets each view it touches in both branches
 * of its checks, so a recycled row never keeps the previous contract's visibility, label or icon.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.AlSignContractBean;

import java.util.List;

public class AlSignContractAdapter extends AZhuRecyclerBaseAdapter<AlSignContractBean.AlSignContract> {
    public AlSignContractAdapter(Activity context, List<AlSignContractBean.AlSignContract> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
    }

    @Override
    public void convert(AZhuRecyclerViewHolder holder, AlSignContractBean.AlSignContract enty, int position) {
        // Only the first row (position 0) hides space_line, and every later row shows it.
        if (position == 0) {
            holder.setVisible(R.id.space_line, false);
        } else {
            holder.setVisible(R.id.space_line, true);
        }
        // tv_content8 is shown only when cntrStatus is exactly 7.
        if (enty.cntrStatus == 7) {
            holder.setVisible(R.id.tv_content8, true);
        } else {
            holder.setVisible(R.id.tv_content8, false);
        }
        // Type 6 labels prchOrSettlePrice as the purchased total (已采购总额) with icon iv_protax1. Any
        // other type labels the same value as the settlement total (结算总额) with iv_protax2.
        if (enty.cntrType != 6) {
            holder.setHtmlText(R.id.tv_content5, "结算总额: <font color='#666666'>" + enty.prchOrSettlePrice + "</font>");
            holder.setImageResource(R.id.iv_sign, R.mipmap.iv_protax2);
        } else {
            holder.setImageResource(R.id.iv_sign, R.mipmap.iv_protax1);
            holder.setHtmlText(R.id.tv_content5, "已采购总额: <font color='#666666'>" + enty.prchOrSettlePrice + "</font>");
        }

        holder.setText(R.id.tv_content1, enty.cntrName);
        // Each value is concatenated into an HTML font tag, so a null field appears as the text
        // null through Java string concatenation.
        holder.setHtmlText(R.id.tv_content2, "合同编号: <font color='#666666'>" + enty.cntrNo + "</font>");
        holder.setHtmlText(R.id.tv_content3, "合同方: <font color='#666666'>" + enty.cntrParty + "</font>");
        holder.setHtmlText(R.id.tv_content4, "合同金额: <font color='#666666'>" + enty.cntrPrice + "</font>");
        holder.setHtmlText(R.id.tv_content6, "已支付总额: <font color='#666666'>" + enty.alreadyPay + "</font>");
        holder.setHtmlText(R.id.tv_content7, "已提供税票: <font color='#666666'>" + enty.alreadyProvideTax + "</font>");
    }
}
