/*
 * Creates a PurBillManageHolder with the item_purbillmanage layout, passing through the activity
 * and the OnOrderDelListener. viewType is ignored, so every row uses the same holder and layout.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.azinterface.OnOrderDelListener;
import com.renvovex.com.renvovex.bean.PurBillManageBean;

//申购单管理
public class PurBillManageAdapter extends RecyclerAdapter<PurBillManageBean.PurBillManage> {
    private Activity context;
    private OnOrderDelListener listener;

    public PurBillManageAdapter(Activity context, OnOrderDelListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }

    /**
     * The delete listener is passed on to the holder; the adapter keeps no other per-row state.
     */
    @Override
    public BaseViewHolder<PurBillManageBean.PurBillManage> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        return new PurBillManageHolder(context, parent, R.layout.item_purbillmanage, listener);
    }

}
