/*
 * Binds acceptance-form material rows into an item layout and routes a tap on a row to one of two
 * screens based on the row's check state. convert writes the material fields, colours the count,
 * and stores the row's bean on the root view as a keyed tag. onClick reads that tag back. It then
 * either opens the check screen for a result, passing the checkStatus given at construction, or
 * opens the read-only detail screen.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.AcceptCostBillBean;
import com.renvovex.com.renvovex.ui.CheckAcceptActivity;
import com.renvovex.com.renvovex.ui.CheckAcceptDetailActivity;
import com.renvovex.com.renvovex.util.CommonUtil;

import java.util.List;

/**
 * Description:
 * 验收单
 */
public class AcceptCostBillAdapter extends AZhuRecyclerBaseAdapter<AcceptCostBillBean.AcceptCostBill> implements View.OnClickListener {
    /**
     * Copied into every Intent that opens CheckAcceptActivity; it is fixed for the adapter's
     * lifetime.
     */
    private int checkStatus;

    public AcceptCostBillAdapter(Activity mContext, List<AcceptCostBillBean.AcceptCostBill> mDatas, int item_layout, int checkStatus) {
        super(mContext, mDatas, item_layout);
        this.checkStatus = checkStatus;
    }

    @Override
    public void convert(final AZhuRecyclerViewHolder holder, AcceptCostBillBean.AcceptCostBill data, int position) {
        holder.setText(R.id.tv_mtrlName, data.mtrlName);
        holder.setText(R.id.tv_specBrand, data.specBrand);
        holder.setText(R.id.tv_unit, data.unit);

        // An empty or null checkQpyExcpId gives dark grey (#333333) count text; any other value
        // gives #f77260. Both branches set the colour, so a recycled row never keeps the previous
        // row's colour.
        if (TextUtils.isEmpty(data.checkQpyExcpId)) {
            holder.setTextColor(R.id.tv_planCount, Color.parseColor("#333333"));
        } else {
            holder.setTextColor(R.id.tv_planCount, Color.parseColor("#f77260"));
        }
        holder.setText(R.id.tv_planCount, CommonUtil.subZeroAndDot(data.checkCount));

        // The cast needs the item layout's root to be a RelativeLayout, or binding throws
        // ClassCastException.
        RelativeLayout relativeLayout = (RelativeLayout) holder.getConvertView();
        relativeLayout.setOnClickListener(this);
        // The keyed tag uses a drawable id only as a unique key. onClick must read with the same
        // key.
        relativeLayout.setTag(R.drawable.weather_bg, data);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Every clicked view lands in default, because only row roots get this listener.
            default:
                AcceptCostBillBean.AcceptCostBill bean = (AcceptCostBillBean.AcceptCostBill) view.getTag(R.drawable.weather_bg);
                // isCheckAlready 1 opens the editable check screen and 2 opens the detail screen.
                // Any other value does nothing on tap.
                switch (bean.isCheckAlready) {
                    case 1://未验
                        Intent intent = new Intent(mContext, CheckAcceptActivity.class);
                        intent.putExtra("mtrlPlanDetailId", bean.mtrlPlanDetailId);
                        intent.putExtra("checkCount", bean.checkCount);
                        intent.putExtra("checkStatus", checkStatus);
                        intent.putExtra("editType", 1);
                        // Request code 1 lets the hosting Activity's onActivityResult recognise
                        // the return from the check screen.
                        mContext.startActivityForResult(intent, 1);
                        break;
                    case 2://已验
                        Intent intent1 = new Intent(mContext, CheckAcceptDetailActivity.class);
                        intent1.putExtra("mtrlPlanDetailId", bean.mtrlPlanDetailId);
                        mContext.startActivity(intent1);
                        break;
                }
                break;
        }
    }
}
