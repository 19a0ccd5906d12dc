/*
 * Binds each ledger record to a row. A separator line shows on every row except the first. The
 * record's oppType picks the icon, the label and the amount caption. The cost number, book balance
 * and record date are filled in after that. The balance line is filled and then hidden.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.text.Html;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.WFMSDetailBean;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.widgets.DateUtils;

import java.util.List;

public class WFMSDetailAdapter extends AZhuRecyclerBaseAdapter<WFMSDetailBean.WFMSDetail> {
    public WFMSDetailAdapter(Activity context, List<WFMSDetailBean.WFMSDetail> data, int type) {
        super(context, data, type);
    }

    @Override
    public void convert(AZhuRecyclerViewHolder holder, WFMSDetailBean.WFMSDetail bean, int position) {
        // Both branches set the separator because holders are reused. Only position 0 hides it, so
        // no line sits above the first row.
        if (position != 0) {
            holder.setVisible(R.id.space_line, true);
        } else
            holder.setVisible(R.id.space_line, false);

        // oppType 1, 2 and 3 each set the icon, label and amount line. Any other value leaves
        // those three views showing whatever the holder last bound.
        switch (bean.oppType) {
            case 1:
                holder.setImageResource(R.id.iv_icon, R.drawable.circle_44b549);
                holder.setText(R.id.tv_resc, "预付");
                holder.setText(R.id.tv_content1, Html.fromHtml("预付金额: <font color='#666666'>" + CommonUtil.subZeroAndDot(bean.oppMoney) + "元</font>"));

                break;
            case 2:
                holder.setImageResource(R.id.iv_icon, R.drawable.circle_f8b62a);
                holder.setText(R.id.tv_resc, "冲抵");
                holder.setText(R.id.tv_content1, Html.fromHtml("冲抵金额: <font color='#666666'>" + CommonUtil.subZeroAndDot(bean.oppMoney) + "元</font>"));

                break;
            case 3:
                holder.setImageResource(R.id.iv_icon, R.drawable.circle_ff7373);
                holder.setText(R.id.tv_resc, "驳回");
                holder.setText(R.id.tv_content1, Html.fromHtml("返还金额: <font color='#666666'>" + CommonUtil.subZeroAndDot(bean.oppMoney) + "元</font>"));

                break;
            default:
                break;
        }
        holder.setText(R.id.tv_title, "费用编号: " + bean.costNo);
            holder.setText(R.id.tv_content2, Html.fromHtml("(可冲抵)账面余额: <font color='#666666'>" + CommonUtil.subZeroAndDot(bean.bookMoney) + "元</font>"));
        // addTime is formatted by DateUtils with the pattern yyyy/MM/dd, wrapped in grey.
        holder.setText(R.id.tv_content4, Html.fromHtml("记账时间: <font color='#666666'>" + DateUtils.formatTimeToString(bean.addTime,"yyyy/MM/dd") + "</font>"));
        holder.setVisible(R.id.tv_content2,false);

    }
}
