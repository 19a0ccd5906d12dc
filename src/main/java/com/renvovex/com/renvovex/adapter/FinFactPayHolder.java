/*
 * Binds one actual-payment record to the item_finfactpay row: the cost name, user name, cost
 * number, amount, receiving party and pay date, fundRescName as the state text, and an optional
 * check status. onInitializeView looks up every child view that setData then fills, and clicks add
 * nothing to the base class.
 */
package com.renvovex.com.renvovex.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.FinFactBean;
import com.renvovex.com.renvovex.widgets.DateUtils;

public class FinFactPayHolder extends BaseViewHolder<FinFactBean.FinFact> {

    private Context context;
    private View space_line,top_view;
    private TextView tv_costName, tv_username, tv_no, tv_payMoney, tv_recobjName;
    private TextView tv_time, tv_state,tv_checkStatus;
    private LinearLayout ll_checkState;

    public FinFactPayHolder(Context context, ViewGroup parent) {
        super(parent, R.layout.item_finfactpay);
        this.context = context;
    }

    @Override
    public void setData(FinFactBean.FinFact data) {
        super.setData(data);
        // The separator and the top view are both hidden only on the first row, and they are made
        // visible again otherwise because a recycled holder may once have been first.
        if(getLayoutPosition()==0){
            space_line.setVisibility(View.GONE);
            top_view.setVisibility(View.GONE);
        }else{
            space_line.setVisibility(View.VISIBLE);
            top_view.setVisibility(View.VISIBLE);
        }
        tv_costName.setText(data.costName);
        tv_username.setText(data.userName);
        tv_no.setText(data.costNo);
        // The amount is shown as given after a yuan sign; the date uses year/month/day with no
        // time.
        tv_payMoney.setText("¥" + data.payMoney);
        tv_recobjName.setText(data.recObjName);
        tv_time.setText(DateUtils.formatTimeToString(data.payTime, "yyyy/MM/dd"));
        // The whole check-state row is hidden when checkStatus is null or empty, so a reused row
        // does not show an earlier status.
        if(!TextUtils.isEmpty(data.checkStatus)){
            ll_checkState.setVisibility(View.VISIBLE);
            tv_checkStatus.setText(data.checkStatus);
        }else{
            ll_checkState.setVisibility(View.GONE);
        }
        tv_state.setText(data.fundRescName);
    }

    @Override
    public void onInitializeView() {
        super.onInitializeView();
        space_line = findViewById(R.id.space_line);
        top_view = findViewById(R.id.top_view);
        tv_costName = (TextView) findViewById(R.id.tv_costName);
        tv_username = (TextView) findViewById(R.id.tv_username);
        tv_no = (TextView) findViewById(R.id.tv_no);
        tv_payMoney = (TextView) findViewById(R.id.tv_payMoney);
        tv_recobjName = (TextView) findViewById(R.id.tv_recobjName);
        tv_time = (TextView) findViewById(R.id.tv_time);
        tv_state = (TextView) findViewById(R.id.tv_state);
        tv_checkStatus=(TextView)findViewById(R.id.tv_checkStatus);
        ll_checkState=(LinearLayout)findViewById(R.id.ll_checkState);
    }

    @Override
    public void onItemViewClick(FinFactBean.FinFact data) {
        super.onItemViewClick(data);

    }


}
