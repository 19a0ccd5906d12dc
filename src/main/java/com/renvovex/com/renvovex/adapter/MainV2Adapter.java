/*
 * Adapter for the main screen's module sections. Each row is a MainV2Holder inflated from
 * item_mainv2, and each holder is given the activity, the pin listener and this adapter.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.azinterface.OnStickClickListener;
import com.renvovex.com.renvovex.bean.MainNVBean;

/**
 * desc   : 主界面二级列表适配器
 */
public class MainV2Adapter extends RecyclerAdapter<MainNVBean.MainNV.OperateTools> {

    private Activity context;
    private OnStickClickListener listener;

    public MainV2Adapter(Activity context,OnStickClickListener listener) {
        super(context);
        this.context=context;
        this.listener=listener;
    }

    @Override
    public BaseViewHolder<MainNVBean.MainNV.OperateTools> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        // The same OnStickClickListener is shared by all rows; it receives the moduleId of
        // whichever section's pin button is tapped.
        return new MainV2Holder(context, parent,R.layout.item_mainv2,listener,this);
    }


}
