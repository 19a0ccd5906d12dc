/*
 * Holds one Consumption row inflated from item_events. The data and initialisation hooks only
 * defer to BaseViewHolder. A click on the row writes a log entry.
 */
package com.renvovex.com.renvovex.adapter;

import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.Consumption;

public class EventsHolder extends BaseViewHolder<Consumption> {


    private Context context;

    public EventsHolder(Context context, ViewGroup parent) {
        super(parent, R.layout.item_events);
        this.context = context;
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
    public void onItemViewClick(Consumption data) {
        super.onItemViewClick(data);
        // The click logs under the tag "CardRecordHolder" and does nothing else.
        Log.i("CardRecordHolder", "onItemViewClick");
    }
}
