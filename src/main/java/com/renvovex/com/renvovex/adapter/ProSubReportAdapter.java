/*
 * Binds cost report rows in an AZhuRecyclerBaseAdapter list: the name, the amount, the share and a
 * direction-marked expected percentage, with a distinct background on the last row.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.Html;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.ProSubReportBean;
import com.renvovex.com.renvovex.util.CommonUtil;

import java.util.List;

public class ProSubReportAdapter extends AZhuRecyclerBaseAdapter<ProSubReportBean.ProSubReport> {


    public ProSubReportAdapter(Activity context, List<ProSubReportBean.ProSubReport> datas, int resLayoutId) {
        super(context, datas, resLayoutId);
    }

    @Override
    public void convert(AZhuRecyclerViewHolder holder, ProSubReportBean.ProSubReport bean, int position) {
        // The last position gets the white_bottom_cirbg drawable. Every other row is reset to
        // plain white, because a recycled holder may have been the last row before.
        if (position == mDatas.size() - 1) {
            holder.setBackgroundRes(R.id.ll_content, R.drawable.white_bottom_cirbg);
        } else {
            holder.setBackgroundColor(R.id.ll_content, Color.parseColor("#ffffff"));
        }

        holder.setText(R.id.tv_content1, bean.costName);
        holder.setText(R.id.tv_content2, bean.costMoney);
        holder.setText(R.id.tv_content3, CommonUtil.subZeroAndDot(String.valueOf(bean.costMoneyPer)) + "%");
        // Type 1 prefixes a red ↑ through Html.fromHtml, type 2 a plain ↓, and type 3 no mark.
        // Here % is appended before subZeroAndDot is called, unlike the share above.
        switch (bean.type) {
            case 1:
                holder.setText(R.id.tv_content4, Html.fromHtml("<font color='#FF5757'>↑</font>" + CommonUtil.subZeroAndDot(bean.costExpectPer + "%")));
                break;
            case 2:
                holder.setText(R.id.tv_content4, "↓" + CommonUtil.subZeroAndDot(bean.costExpectPer + "%"));
                break;
            case 3:
                holder.setText(R.id.tv_content4, CommonUtil.subZeroAndDot(bean.costExpectPer + "%"));
                break;

        }

    }
}
