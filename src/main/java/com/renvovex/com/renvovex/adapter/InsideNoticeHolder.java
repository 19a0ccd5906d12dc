/*
 * Shows a consumption entry as a notice row whose top separator is hidden on the first row.
 * Tapping the row opens the notice detail screen with no extras.
 */
package com.renvovex.com.renvovex.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.Consumption;
import com.renvovex.com.renvovex.ui.InnerNoticeDetActivity;

public class InsideNoticeHolder extends BaseViewHolder<Consumption> {

    private View space_line;
    private Context context;

    public InsideNoticeHolder(Context context, ViewGroup parent) {
        super(parent, R.layout.item_innotice);
        this.context = context;
    }

    @Override
    public void setData(Consumption consumption) {
        super.setData(consumption);
        // Only the first row's separator is hidden here; no branch makes it visible again.
        if (getLayoutPosition() == 0) {
            space_line.setVisibility(View.GONE);
        }
    }

    @Override
    public void onInitializeView() {
        super.onInitializeView();
        // Runs before setData, which uses space_line, so the lookup must happen here.
        space_line = findViewById(R.id.space_line);
    }

    @Override
    public void onItemViewClick(Consumption consumptionBean) {
        super.onItemViewClick(consumptionBean);
        Intent intent = new Intent(context, InnerNoticeDetActivity.class);
        // A plain startActivity is used, so nothing is returned to the list.
        context.startActivity(intent);
    }
}
