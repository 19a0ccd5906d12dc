/*
 * Binds one sub-project cost summary to the item_findynamic row: the planned cost, the dynamic
 * cost, a coloured risk rating and the dynamic-to-plan percentage. onInitializeView finds the
 * child views that setData then fills, and item clicks add nothing to the base class.
 */
package com.renvovex.com.renvovex.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.FinDynamicBean;
import com.renvovex.com.renvovex.util.CommonUtil;

public class FinDynamicHolder extends BaseViewHolder<FinDynamicBean.FinDynamic> {

    private Context context;
    private View space_line;
    private TextView tv_pro,tv_findynamic1,tv_findynamic2,tv_findynamic3,tv_findynamic4;

    public FinDynamicHolder(Context context, ViewGroup parent) {
        super(parent, R.layout.item_findynamic);
        this.context = context;
    }

    @Override
    public void setData(FinDynamicBean.FinDynamic data) {
        super.setData(data);
        // The separator line is hidden only on the first row, and every later row shows it again,
        // including a recycled holder that was first before.
        if(getLayoutPosition()==0){
            space_line.setVisibility(View.GONE);
        }else{
            space_line.setVisibility(View.VISIBLE);
        }
        tv_pro.setText(data.subProjName);
        // Amounts pass through CommonUtil.subZeroAndDot before the unit is appended; the value
        // part gets its colour from a font tag that Html.fromHtml reads.
        tv_findynamic1.setText(Html.fromHtml("计划费用: <font color='#333333'>"+CommonUtil.subZeroAndDot(data.directMoney)+"元</font>"));
        tv_findynamic2.setText(Html.fromHtml("动态支出: <font color='#333333'>"+CommonUtil.subZeroAndDot(data.dynamicCost)+"元</font>"));
        // Ratings 1 to 3 each get their own font colour through HTML, rating 4 shows plain text
        // made grey with setTextColor, and any other value sets nothing.
        switch (data.riskAssessment){
            case 1:
                tv_findynamic3.setText(Html.fromHtml("风险评估: <font color="+"#44b549"+">"+"正常"+"</font>"));
                break;
            case 2:
                tv_findynamic3.setText(Html.fromHtml("风险评估: <font color="+"#f8b62a"+">"+"可控"+"</font>"));
                break;
            case 3:
                tv_findynamic3.setText(Html.fromHtml("风险评估: <font color="+"#f77260"+">"+"危险"+"</font>"));
                break;
            case 4:
                tv_findynamic3.setText("无预算");
                tv_findynamic3.setTextColor(Color.parseColor("#999999"));

                break;
        }
        // dynamic_planPer is turned into a String so that the same helper can trim it before the
        // percent sign is added.
        tv_findynamic4.setText(Html.fromHtml("动态/计划: <font color='#333333'>"+CommonUtil.subZeroAndDot(String.valueOf(data.dynamic_planPer))+"%</font>"));
    }

    @Override
    public void onInitializeView() {
        super.onInitializeView();
        space_line = findViewById(R.id.space_line);
        tv_pro = (TextView) findViewById(R.id.tv_pro);
        tv_findynamic1 = (TextView) findViewById(R.id.tv_findynamic1);
        tv_findynamic2 = (TextView) findViewById(R.id.tv_findynamic2);
        tv_findynamic3 = (TextView) findViewById(R.id.tv_findynamic3);
        tv_findynamic4 = (TextView) findViewById(R.id.tv_findynamic4);
    }

    @Override
    public void onItemViewClick(FinDynamicBean.FinDynamic data) {
        super.onItemViewClick(data);

    }
}
