/*
 * Shows one finance output history record as its add date in yyyy/MM/dd form and its outputMoney
 * through CommonUtil.subZeroAndDot, and opens FinancdUpdateDetailActivity for a result when the
 * row is tapped.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.FinanceUpdateBean;
import com.renvovex.com.renvovex.ui.FinancdUpdateDetailActivity;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.widgets.DateUtils;

public class FinancdUpdateHolder extends BaseViewHolder<FinanceUpdateBean.FinanceUpdate.FinanceOutputHistory> {

    private Activity context;
    private TextView tv_content1;
    private TextView tv_content2;
    private int fintype;

    /**
     * fintype is fixed per adapter and is only forwarded to the detail screen; it does not change
     * how the row is drawn.
     */
    public FinancdUpdateHolder(Activity context, ViewGroup viewGroup, int fintype) {
        super(viewGroup, R.layout.item_finance_update);
        this.context = context;
        this.fintype = fintype;
    }

    @Override
    public void setData(final FinanceUpdateBean.FinanceUpdate.FinanceOutputHistory data) {
        super.setData(data);
        tv_content1.setText(DateUtils.formatTimeToString(data.addTime, "yyyy/MM/dd"));
        tv_content2.setText(CommonUtil.subZeroAndDot(data.outputMoney));
    }

    @Override
    public void onInitializeView() {
        super.onInitializeView();
        tv_content1 = (TextView) findViewById(R.id.tv_content1);
        tv_content2 = (TextView) findViewById(R.id.tv_content2);
    }

    @Override
    public void onItemViewClick(FinanceUpdateBean.FinanceUpdate.FinanceOutputHistory data) {
        super.onItemViewClick(data);
        Intent intent = new Intent(context, FinancdUpdateDetailActivity.class);
        intent.putExtra("gpdId",data.id);
        intent.putExtra("fintype",fintype);
        // The project id is taken from the record itself, not from a constructor argument as in
        // FinRefreshGDPHolder.
        intent.putExtra("projId",data.projId);
        // With request code 1, the detail screen's result goes to the hosting Activity's
        // onActivityResult.
        context.startActivityForResult(intent,1);
    }
}
