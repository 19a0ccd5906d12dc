/*
 * Binds one finance item into a row inflated from the item_afinance layout. onInitializeView looks
 * up the child views, and setData relies on those fields to fill them for each item. setData caps
 * the progress bar at 100, picks the bar colour by object type, and formats the percentage,
 * planned and spent amounts.
 */
package com.renvovex.com.renvovex.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.AFinanceBean;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.widgets.CBProgressBar;

public class AFinanceHolder extends BaseViewHolder<AFinanceBean.AFinance> {

    private Context context;

    private View space_line;
    private CBProgressBar ho_progress;
    private TextView tv_state;
    private TextView tv_subProjName;//子项目名称
    private TextView tv_plan;//计划值
    private TextView tv_already;//实际值

    public AFinanceHolder(Context context ,ViewGroup view){
        super(view, R.layout.item_afinance);
        this.context = context;
    }

    @Override
    public void setData(AFinanceBean.AFinance afinance) {
        super.setData(afinance);
        // The first two layout positions hide the separator line and every other row shows it.
        // Both branches set visibility explicitly, so a reused holder never keeps the previous
        // row's setting.
        if(getLayoutPosition() == 0||getLayoutPosition() == 1){
            space_line.setVisibility(View.GONE);
        }else {
            space_line.setVisibility(View.VISIBLE);

        }

        // Progress is clamped to 100, so objectPer 135.5 draws a full bar while the label still
        // shows 135.5%. Below 100 the int cast drops the fraction, so 42.9 draws 42.
        if(afinance.objectPer > 100){
            ho_progress.setProgress(100);
        }else {
            ho_progress.setProgress((int) afinance.objectPer);
        }

        //颜色
        switch (afinance.objectType) {
            // Types 1 and 2 share the green colour and type 3 gets the red one. Any other type,
            // including 4, sets no colour here.
            case 1:
            case 2:
                ho_progress.setProgressColor(Color.parseColor("#86bf86"));
                break;
            case 3:
                ho_progress.setProgressColor(Color.parseColor("#bf8686"));
                break;
        }
        tv_state.setText(CommonUtil.subZeroAndDot(String.valueOf(afinance.objectPer)) + "%");
        tv_subProjName.setText(afinance.subProjName);
        // Type 4 shows a no-budget text in place of the planned amount. The spent amount below is
        // shown for every type.
        if(afinance.objectType == 4){
            tv_plan.setText("无预算");
        }else {
            tv_plan.setText(CommonUtil.subZeroAndDot(afinance.planMoney) + "元");
        }
        tv_already.setText(CommonUtil.subZeroAndDot(afinance.alreadyMoney) + "元");
    }

    @Override
    public void onInitializeView() {
        super.onInitializeView();
        space_line = findViewById(R.id.space_line);
        ho_progress = (CBProgressBar) findViewById(R.id.ho_progress);
        tv_state = (TextView) findViewById(R.id.tv_state);
        tv_subProjName = (TextView) findViewById(R.id.tv_subProjName);
        tv_plan = (TextView) findViewById(R.id.tv_plan);
        tv_already = (TextView) findViewById(R.id.tv_already);
    }

    @Override
    public void onItemViewClick(AFinanceBean.AFinance afinance) {
        super.onItemViewClick(afinance);
    }


}
