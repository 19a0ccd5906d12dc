/*
 * View holder for Consumption rows inflated from holder_consume. It binds nothing of its own,
 * leaves data and view setup to BaseViewHolder, and only adds a log line when an item view is
 * clicked.
 */
package com.renvovex.com.renvovex.adapter;

import android.util.Log;
import android.view.ViewGroup;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.Consumption;

public class CardRecordHolder extends BaseViewHolder<Consumption> {
    public CardRecordHolder(ViewGroup parent) {
        super(parent, R.layout.holder_consume);
    }

    @Override
    public void setData(Consumption data) {
        super.setData(data);

    }

    @Override
    public void onInitializeView() {
        super.onInitializeView();
    }

    @Override
    public void onItemViewClick(Consumption model) {
        super.onItemViewClick(model);
        Log.i("CardRecordHolder","onItemViewClick");
    }

}
