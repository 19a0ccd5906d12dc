/*
 * Adapter for editable report rows that builds each ProReportRefreshHolder with the
 * item_proreportrefresh layout.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.azinterface.ProReportResetListener;
import com.renvovex.com.renvovex.bean.ProReportRefreshBean;

public class ProReportRefreshAdapter extends RecyclerAdapter<ProReportRefreshBean.ProReportRefresh> {
    private Activity context;
    private ProReportResetListener listener;

    public ProReportRefreshAdapter(Activity context, ProReportResetListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }

    @Override
    public BaseViewHolder<ProReportRefreshBean.ProReportRefresh> onCreateBaseViewHolder(ViewGroup viewGroup, int viewType) {
        // Every holder gets the same ProReportResetListener, so edit and save taps from all rows
        // reach one handler along with the row position.
        return new ProReportRefreshHolder(context,viewGroup,R.layout.item_proreportrefresh,listener);
    }
}
