/*
 * Supplies acceptance-plan groups to a RecyclerView. Each row gets a MainWaitForAcceptHolder
 * inflated from item_mainschedulead and given the hosting Activity, which the nested rows later
 * use to start screens.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.MainWaitForAcceptBean;

/**
 * 待验收表 验收计划 适配器
 */

public class MainWaitForAcceptAdapter extends RecyclerAdapter<MainWaitForAcceptBean.MainWaitForAccept> {

    private Activity context;


    public MainWaitForAcceptAdapter(Activity context) {
        super(context);
        this.context = context;
    }


    @Override
    public BaseViewHolder<MainWaitForAcceptBean.MainWaitForAccept> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        // A new holder is created per call; the Activity is passed on so nested item clicks can
        // start activities for a result.
        return new MainWaitForAcceptHolder(context,parent, R.layout.item_mainschedulead);
    }
}
