/*
 * Lists FundAppPay entries by cost name and reports a tapped row to an OnPlanDeleteListener.
 * convert stores the item and its position on the row's rl_content layout as keyed tags, and
 * onClick reads them back, so both methods must use the same two tag keys.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.azinterface.OnPlanDeleteListener;
import com.renvovex.com.renvovex.bean.FundAppPayBean;

import java.util.List;

/**
 * Description:资金申请适配器
 */
public class MoneyBillAdapter extends AZhuRecyclerBaseAdapter<FundAppPayBean.FundAppPay> implements View.OnClickListener{

    /**
     * Receives onDelete from onClick with no null check, so it must be non-null before any row is
     * tapped.
     */
    private OnPlanDeleteListener listener;

    public MoneyBillAdapter(Activity mContext, List<FundAppPayBean.FundAppPay> mData, int mLayoutId, OnPlanDeleteListener listener) {
        super(mContext, mData, mLayoutId);
        this.listener = listener;
    }

    @Override
    public void convert(AZhuRecyclerViewHolder holder, FundAppPayBean.FundAppPay item, int position) {
        holder.setText(R.id.tv_content, item.costName);
        RelativeLayout relativeLayout = holder.getRelativeLayout(R.id.rl_content);

        // The drawable ids act only as tag keys, since View.setTag with a key requires a resource
        // id.
        relativeLayout.setTag(R.drawable.comment_send_bg, item);
        // The position is captured at bind time, and that is the value onDelete receives.
        relativeLayout.setTag(R.drawable.cccccc_circle, position);
        relativeLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // One listener serves every row, and the id check limits handling to the rl_content
        // layouts tagged in convert.
        if (v.getId() == R.id.rl_content) {
            FundAppPayBean.FundAppPay fundAppPay = (FundAppPayBean.FundAppPay)v.getTag(R.drawable.comment_send_bg);
            int position = (int) v.getTag(R.drawable.cccccc_circle);
            listener.onDelete(fundAppPay.costName, position);
        }
    }
}
