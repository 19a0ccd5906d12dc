/*
 * Binds one subproject row of the cost report: the name, the settlement money, the cost money, the
 * cost share as a percentage, and a comparison percentage marked by direction. The adapter itself
 * is every row's click listener. Each row carries its subproject as a tag, which onClick reads
 * back to report the subproject id and name to the OnReportSubListener.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.azinterface.OnReportSubListener;
import com.renvovex.com.renvovex.bean.ProCostToReportBean;
import com.renvovex.com.renvovex.util.CommonUtil;

import java.util.List;

public class ProCostToReportAdapter extends AZhuRecyclerBaseAdapter<ProCostToReportBean.ProCostToReport.FinanceSubprojs> implements View.OnClickListener {
    private OnReportSubListener listener;

    public ProCostToReportAdapter(Activity context, List<ProCostToReportBean.ProCostToReport.FinanceSubprojs> datas, int itemLayoutId, OnReportSubListener listener) {
        super(context, datas, itemLayoutId);
        this.listener = listener;
    }

    @Override
    public void convert(AZhuRecyclerViewHolder holder, ProCostToReportBean.ProCostToReport.FinanceSubprojs subprojs, int position) {
        holder.setText(R.id.tv_content1,subprojs.subProjName);

        holder.setText(R.id.tv_content2,subprojs.settleMoney);
        holder.setText(R.id.tv_content3,subprojs.costMoney);
        // costMoneyPer is turned into text and passed through CommonUtil.subZeroAndDot before the
        // percent sign is added.
        holder.setText(R.id.tv_content4, CommonUtil.subZeroAndDot(String.valueOf(subprojs.costMoneyPer))+"%");
        // type picks the marker: 1 prefixes an up arrow colored through an HTML font tag, 2 a
        // plain down arrow, and 3 no arrow. For any other type, tv_content5 keeps whatever it
        // showed before. Here the percent sign is appended before the value goes through
        // CommonUtil.subZeroAndDot.
        switch (subprojs.type){
            case 1:
                holder.setText(R.id.tv_content5, Html.fromHtml("<font color='#FF5757'>↑</font>"+CommonUtil.subZeroAndDot(subprojs.costExpectPer+"%")));

                break;
            case 2:
                holder.setText(R.id.tv_content5, "↓"+CommonUtil.subZeroAndDot(subprojs.costExpectPer+"%"));

                break;
            case 3:
                holder.setText(R.id.tv_content5, CommonUtil.subZeroAndDot(subprojs.costExpectPer+"%"));
                break;
        }
        LinearLayout linearLayout= (LinearLayout) holder.getConvertView();
        // The subproject is stored under the R.drawable.dashed_cornerbg key, and onClick uses the
        // same key to find it again. Both sides must use the same key.
        linearLayout.setTag(R.drawable.dashed_cornerbg,subprojs);
        linearLayout.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
     // Expects a row root tagged in convert, which is the only kind of view this adapter registers
     // itself on.
     ProCostToReportBean.ProCostToReport.FinanceSubprojs subprojs= (ProCostToReportBean.ProCostToReport.FinanceSubprojs) v.getTag(R.drawable.dashed_cornerbg);

        listener.onClick( subprojs.subProjId,subprojs.subProjName);

    }


}
