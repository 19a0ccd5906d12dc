/*
 * Lists FundAppPayBean2 entries by their cntrName. When a row is tapped, it passes that cntrName
 * and the row's bind-time position to an OnPlanDeleteListener. Both values come from the item and
 * position stored as tags on rl_content in convert.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.azinterface.OnPlanDeleteListener;
import com.renvovex.com.renvovex.bean.FundAppPayBean2;

import java.util.List;

/**
 * Description:资金申请适配器
 */
public class MoneyBillAdapter2 extends AZhuRecyclerBaseAdapter<FundAppPayBean2.FundAppPay> implements View.OnClickListener{

    private OnPlanDeleteListener listener;

    public MoneyBillAdapter2(Activity mContext, List<FundAppPayBean2.FundAppPay> mData, int mLayoutId, OnPlanDeleteListener listener) {
        super(mContext, mData, mLayoutId);
        this.listener = listener;

    }

    @Override
    public void convert(AZhuRecyclerViewHolder holder, FundAppPayBean2.FundAppPay item, int position) {
        holder.setText(R.id.tv_content, item.cntrName);
        RelativeLayout relativeLayout = holder.getRelativeLayout(R.id.rl_content);

        // These tag keys must match the ones read in onClick. The drawable ids serve only as
        // resource-id keys.
        relativeLayout.setTag(R.drawable.comment_send_bg, item);
        relativeLayout.setTag(R.drawable.cccccc_circle, position);
        relativeLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // There is no view-id check here. onClick relies on the listener being attached only to
        // rl_content in convert, so every view that reaches it carries both tags.
        FundAppPayBean2.FundAppPay fundAppPay = (FundAppPayBean2.FundAppPay)v.getTag(R.drawable.comment_send_bg);
        int position = (int) v.getTag(R.drawable.cccccc_circle);
        listener.onDelete(fundAppPay.cntrName, position);
    }
}
