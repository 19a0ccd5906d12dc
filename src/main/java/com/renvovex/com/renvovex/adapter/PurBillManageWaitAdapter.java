/*
 * Supplies rows for the materials of an order awaiting a quote. Each row is a
 * PurBillManageWaitHolder inflated from item_purbillmanagewait whatever the view type, and each
 * gets the same context and remark listener.
 */
package com.renvovex.com.renvovex.adapter;

import android.content.Context;
import android.view.ViewGroup;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.azinterface.OnChannelChoListener;
import com.renvovex.com.renvovex.bean.PurBillManageWaitBean;

/*
采购单_待报价
* */
public class PurBillManageWaitAdapter
        extends RecyclerAdapter<PurBillManageWaitBean.PurBillManageWait.PurBillManage> {
    private Context context;
    /**
     * Passed to every holder, which calls it with the material name and remark when a row's remark
     * area is tapped.
     */
    private OnChannelChoListener listener;

    public PurBillManageWaitAdapter(Context context, OnChannelChoListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }

    @Override
    public BaseViewHolder<PurBillManageWaitBean.PurBillManageWait.PurBillManage> onCreateBaseViewHolder(
            ViewGroup parent, int viewType) {
        return new PurBillManageWaitHolder(context, parent, R.layout.item_purbillmanagewait, listener);
    }
}
