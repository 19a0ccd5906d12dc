/*
 * Creates a PurBillManageAlExaHolder with the item_purbillmanagealexa layout for every row. The
 * OnChannelChoListener is handed to each holder, which uses it to report remark taps.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.azinterface.OnChannelChoListener;
import com.renvovex.com.renvovex.bean.PurBillManageWaitBean;

/**
 * 申购单查询(已审核)
 */
public class PurBillManageAlExaAdapter extends RecyclerAdapter<PurBillManageWaitBean.PurBillManageWait.PurBillManage> {

    private OnChannelChoListener listener;
    private Activity context;

    public PurBillManageAlExaAdapter(Activity context, OnChannelChoListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }

    /**
     * viewType is ignored; every row gets the same holder type and layout.
     */
    @Override
    public BaseViewHolder<PurBillManageWaitBean.PurBillManageWait.PurBillManage> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        return new PurBillManageAlExaHolder(context, parent, R.layout.item_purbillmanagealexa, listener);
    }

}
