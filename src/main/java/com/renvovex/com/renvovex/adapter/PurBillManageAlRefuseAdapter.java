/*
 * Creates a PurBillManageAlRefuseHolder with the item_purbillmanagealrefuse layout for every view
 * type. Unlike the sibling adapters, it passes the holder only the activity and no listener.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.PurBillManageWaitBean;

public class PurBillManageAlRefuseAdapter extends RecyclerAdapter<PurBillManageWaitBean.PurBillManageWait.PurBillManage> {

    private Activity context;

    public PurBillManageAlRefuseAdapter(Activity context) {
        super(context);
        this.context = context;
    }

    @Override
    public BaseViewHolder<PurBillManageWaitBean.PurBillManageWait.PurBillManage> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        return new PurBillManageAlRefuseHolder(context, parent, R.layout.item_purbillmanagealrefuse);
    }

}
