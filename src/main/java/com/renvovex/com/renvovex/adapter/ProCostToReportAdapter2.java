/*
 * Binds one cost item row of the cost report: the name, the cost money with a yuan sign, the cost
 * share as a percentage, and a comparison percentage with a direction marker. The rows are display
 * only, with no click handling.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.text.Html;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.ProCostToReportBean;
import com.renvovex.com.renvovex.util.CommonUtil;

import java.util.List;

public class ProCostToReportAdapter2 extends AZhuRecyclerBaseAdapter<ProCostToReportBean.ProCostToReport.FinanceProjects> {

    public ProCostToReportAdapter2(Activity context, List<ProCostToReportBean.ProCostToReport.FinanceProjects> datas, int itemLayoutId) {
        super(context, datas, itemLayoutId);
    }

    @Override
    public void convert(AZhuRecyclerViewHolder holder, ProCostToReportBean.ProCostToReport.FinanceProjects subprojs, int position) {
        holder.setText(R.id.tv_content1,subprojs.costName);

        // The cost money is shown as given, with only the yuan sign in front.
        holder.setText(R.id.tv_content2,"¥"+subprojs.costMoney);


        // costMoneyPer goes through CommonUtil.subZeroAndDot first, and the percent sign is added
        // afterwards.
        holder.setText(R.id.tv_content3, CommonUtil.subZeroAndDot(String.valueOf(subprojs.costMoneyPer))+"%");
        // Same marker rule as the subproject list: type 1 adds an up arrow colored through HTML, 2
        // a plain down arrow, and 3 none. Any other type leaves tv_content4 untouched.
        switch (subprojs.type){
            case 1:
                holder.setText(R.id.tv_content4, Html.fromHtml("<font color='#FF5757'>↑</font>"+CommonUtil.subZeroAndDot(subprojs.costExpectPer+"%")));

                break;
            case 2:
                holder.setText(R.id.tv_content4, "↓"+CommonUtil.subZeroAndDot(subprojs.costExpectPer+"%"));

                break;
            case 3:
                holder.setText(R.id.tv_content4, CommonUtil.subZeroAndDot(subprojs.costExpectPer+"%"));
                break;
        }


    }



}
