/*
 * Binds one ShouldBalHis record to the item_shouldbalhistory row layout. onInitializeView looks up
 * the TextViews, and setData then fills them with the time, cost name, cost number, applicant and
 * amount. setData therefore relies on that lookup having run first, or the view fields are still
 * null. Item clicks are passed straight to the base class.
 */
package com.renvovex.com.renvovex.bean;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Locale;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.BaseViewHolder;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.widgets.DateUtils;

public class ShouldBalHisHolder extends BaseViewHolder<ShouldBalHisBean.ShouldBalHis> {

    private Context context;
    private int itemCount;

    private View space_line;
    private TextView tv_content1, tv_content2, tv_content3, tv_content4, tv_content5;

    private String lastTime;

    public ShouldBalHisHolder(Context context, ViewGroup parent, int itemCount) {
        super(parent, R.layout.item_shouldbalhistory);
        this.context = context;
        this.itemCount = itemCount;
    }

    @Override
    public void setData(ShouldBalHisBean.ShouldBalHis data) {
        super.setData(data);
        // Logs the date part on every bind, even when addTime is 0 and the label below is left
        // untouched.
        Log.i(AppContext.TAG2, DateUtils.formatTimeToString(data.addTime, "yyyy/MM/dd"));
        // Only a positive addTime updates tv_content1; for 0 or a negative value, the view keeps
        // whatever text it held before, for example from an earlier bind.
        if (data.addTime > 0)
            tv_content1.setText(DateUtils.formatTimeToString(data.addTime, "yyyy/MM/dd HH:mm"));
        tv_content2.setText(data.costName);
        tv_content3.setText(data.costNo);
        tv_content4.setText(data.applyUserName);
        // Shows the amount as a plain figure with two decimals: 1200 becomes "¥ 1200.00", and
        // 10000000 becomes "¥ 10000000.00".
        tv_content5.setText("¥ " + String.format(Locale.US, "%.2f", data.billMoney));
    }

    @Override
    public void onInitializeView() {
        super.onInitializeView();

        space_line = findViewById(R.id.space_line);
        tv_content1 = (TextView) findViewById(R.id.tv_content1);
        tv_content2 = (TextView) findViewById(R.id.tv_content2);
        tv_content3 = (TextView) findViewById(R.id.tv_content3);
        tv_content4 = (TextView) findViewById(R.id.tv_content4);
        tv_content5 = (TextView) findViewById(R.id.tv_content5);
    }

    @Override
    public void onItemViewClick(ShouldBalHisBean.ShouldBalHis data) {
        super.onItemViewClick(data);
    }
}
