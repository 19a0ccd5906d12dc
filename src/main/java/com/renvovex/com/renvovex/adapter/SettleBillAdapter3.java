/*
 * A recycler adapter for the third settlement list. It ignores viewType and creates a
 * SettleBill3Holder for every row, passing the Activity its attachment clicks use.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.renvovex.com.renvovex.bean.SettleBill3Bean;

/**
 * 结算管理3
 */

public class SettleBillAdapter3 extends RecyclerAdapter<SettleBill3Bean.SettleBill3> {

    private Activity context;

    public SettleBillAdapter3(Activity context) {
        super(context);
        this.context = context;
    }

    @Override
    public BaseViewHolder<SettleBill3Bean.SettleBill3> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        return new SettleBill3Holder(parent, context);
    }

}
