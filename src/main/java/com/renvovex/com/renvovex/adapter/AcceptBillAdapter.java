/*
 * Lists acceptance bills in a RecyclerAdapter. Each row is an AcceptBillHolder that finds its text
 * views once in onInitializeView and fills them in setData; a row click starts AcceptBillActivity
 * for a result. Header, footer and load-more rows are handled by the base class.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.AcceptBillBean;
import com.renvovex.com.renvovex.ui.AcceptBillActivity;
import com.renvovex.com.renvovex.widgets.DateUtils;

/**
 * 点收任务：点行打开该计划的点收单
 */
public class AcceptBillAdapter extends RecyclerAdapter<AcceptBillBean.AcceptBills> {

    /**
     * Kept as an Activity because startActivityForResult is needed, while the base class holds it
     * only as a Context.
     */
    private Activity context;

    public AcceptBillAdapter(Activity context) {
        super(context);
        this.context = context;
    }

    @Override
    public BaseViewHolder<AcceptBillBean.AcceptBills> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        return new AcceptBillHolder(parent);
    }

    private class AcceptBillHolder extends BaseViewHolder<AcceptBillBean.AcceptBills> {
        private TextView tv_title, tv_number, tv_name1, tv_name2, tv_time;

        AcceptBillHolder(ViewGroup parent) {
            super(parent, R.layout.item_acceptbill);
        }

        @Override
        public void onInitializeView() {
            super.onInitializeView();
            tv_title = findViewById(R.id.tv_title);
            tv_number = findViewById(R.id.tv_number);
            tv_name1 = findViewById(R.id.tv_name1);
            tv_name2 = findViewById(R.id.tv_name2);
            tv_time = findViewById(R.id.tv_time);
        }

        @Override
        public void setData(AcceptBillBean.AcceptBills data) {
            super.setData(data);
            tv_title.setText(data.mtrlPlanName);
            tv_number.setText(data.mtrlPlanNo);
            tv_name1.setText(data.planUserName);
            tv_name2.setText(data.prchUserName);
            // A prchTime of 0 shows 无; any other value is formatted by DateUtils as yyyy/MM/dd.
            tv_time.setText(data.prchTime != 0 ? DateUtils.formatTimeToString(data.prchTime, "yyyy/MM/dd") : "无");
        }

        @Override
        public void onItemViewClick(AcceptBillBean.AcceptBills data) {
            Intent intent = new Intent(context, AcceptBillActivity.class);
            intent.putExtra("title", data.mtrlPlanName);
            intent.putExtra("mtrlPlanId", data.planId);
            // Passes the plan name and planId as extras. Request code 0 is the code the calling
            // activity receives in onActivityResult.
            context.startActivityForResult(intent, 0);
        }
    }
}
