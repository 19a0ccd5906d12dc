/*
 * Supplies rows for an order under review, building each one as a PurBillManageWaitExaHolder from
 * item_purbillmanagewaitexa regardless of view type.
 */
package com.renvovex.com.renvovex.adapter;

import android.view.ViewGroup;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.azinterface.OnChannelChoListener;
import com.renvovex.com.renvovex.azinterface.OnResetListener;
import com.renvovex.com.renvovex.bean.PurBillManageWaitBean;
import com.renvovex.com.renvovex.ui.PurBillManageWaitExaActivity;

/*
采购单_待审核
* */
public class PurBillManageWaitExaAdapter
        extends RecyclerAdapter<PurBillManageWaitBean.PurBillManageWait.PurBillManage> {
    /**
     * Each holder calls this after the server replies with code 1 to a refuse or deal action.
     */
    private OnResetListener listener;
    private OnChannelChoListener listener2;
    /**
     * Typed as PurBillManageWaitExaActivity, not a plain Context, because each holder reads the
     * order id from it through getOrderId when it is constructed.
     */
    private PurBillManageWaitExaActivity context;

    public PurBillManageWaitExaAdapter(PurBillManageWaitExaActivity context,
                                       OnResetListener listener, OnChannelChoListener listener2) {
        super(context);
        this.context = context;
        this.listener = listener;
        this.listener2 = listener2;
    }

    @Override
    public BaseViewHolder<PurBillManageWaitBean.PurBillManageWait.PurBillManage> onCreateBaseViewHolder(
            ViewGroup parent, int viewType) {
        return new PurBillManageWaitExaHolder(context, parent, R.layout.item_purbillmanagewaitexa, listener, listener2);
    }
}
