/*
 * Adapter for the project-switch list; its only job is creating MainTransferHolder rows that carry
 * the activity and the intentType code deciding what a tap does.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.renvovex.com.renvovex.bean.MainTransferBean;

/**
 * desc   : 主界面项目切换适配器
 */
public class MainTransferAdapter extends RecyclerAdapter<MainTransferBean.MainTransfer> {

    private Activity context;
    private String intentType;
    public MainTransferAdapter(Activity context,String intentType) {
        super(context);
        this.context=context;
        this.intentType=intentType;
    }

    @Override
    public BaseViewHolder<MainTransferBean.MainTransfer> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        // Every holder gets the same activity and intentType given to the constructor, so all rows
        // in one list behave alike when tapped.
        return new MainTransferHolder(context, parent,intentType);
    }


}
