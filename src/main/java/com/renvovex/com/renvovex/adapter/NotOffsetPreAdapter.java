/*
 * Fills a contract row with a type icon, the contract name and number, and two amounts suffixed
 * with 元 (yuan).
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.NotOffsetPreBean;

import java.util.List;

public class NotOffsetPreAdapter extends AZhuRecyclerBaseAdapter<NotOffsetPreBean.NotOffsetPre> {

    private Activity context;

    public NotOffsetPreAdapter(Activity context, List<NotOffsetPreBean.NotOffsetPre> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    public void convert(AZhuRecyclerViewHolder holder, final NotOffsetPreBean.NotOffsetPre item, int position) {
        // Contract type 6 gets iv_protax1, and every other type gets iv_protax2.
        if (item.cntrType !=6) {
            holder.setImageResource(R.id.iv_sign, R.mipmap.iv_protax2);
        } else {
            holder.setImageResource(R.id.iv_sign, R.mipmap.iv_protax1);
        }

        holder.setText(R.id.tv_content1, item.cntrName);
        holder.setText(R.id.tv_content2, item.cntrNo);
        // Each amount appears in its default string form followed by 元.
        holder.setText(R.id.tv_content3, item.noBalanceZhangmianMoney + "元");
        holder.setText(R.id.tv_content4, item.notOffsePrice + "元");
    }
}
