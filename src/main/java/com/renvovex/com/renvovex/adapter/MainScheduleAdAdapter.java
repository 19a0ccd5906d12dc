/*
 * Creates schedule group rows, each a MainScheduleAdHolder inflated from item_mainschedulead2 with
 * the hosting activity, which the holder needs to build its nested lists.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.MainScheduleAdBean;

public class MainScheduleAdAdapter extends RecyclerAdapter<MainScheduleAdBean.MainScheduleAd> {
    private Activity context;

    public MainScheduleAdAdapter(Activity context) {
        super(context);
        this.context=context;
    }

    @Override
    public BaseViewHolder<MainScheduleAdBean.MainScheduleAd> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        return new MainScheduleAdHolder(context,parent, R.layout.item_mainschedulead2);
    }
}
