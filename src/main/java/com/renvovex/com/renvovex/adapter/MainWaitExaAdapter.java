/*
 * Adapter for the approval list. It creates MainWaitExaHolder rows from item_mainmyapplication and
 * copies its apprType into each holder as it is created.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.ExaMineNBean;

/**
 * desc   : 我发起的审批列表
 */
public class MainWaitExaAdapter extends RecyclerAdapter<ExaMineNBean.ExaMine> {
    private Activity context;
    /**
     * Set by the caller before rows are created; a change made later reaches only holders created
     * after it, because the value is copied, not read live.
     */
    public int apprType;


    public MainWaitExaAdapter(Activity context) {
        super(context);
        this.context=context;
    }

    @Override
    public BaseViewHolder<ExaMineNBean.ExaMine> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        MainWaitExaHolder mainWaitExaHolder= new MainWaitExaHolder(context, parent, R.layout.item_mainmyapplication);
        mainWaitExaHolder.apprType=apprType;
        return mainWaitExaHolder;
    }


}
