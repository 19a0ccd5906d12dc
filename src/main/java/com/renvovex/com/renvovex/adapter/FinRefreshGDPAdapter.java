/*
 * Builds a FinRefreshGDPHolder for each finance output history row, giving every holder the same
 * Activity, refresh listener, typeId and projId set at construction.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.renvovex.com.renvovex.azinterface.OnFinRefreshListener;
import com.renvovex.com.renvovex.bean.FinRefreshGDPBean;

public class FinRefreshGDPAdapter extends RecyclerAdapter<FinRefreshGDPBean.FinRefreshGDP.FinanceOutputHistory> {

    private Activity context;
    private OnFinRefreshListener listener;
    /**
     * typeId and projId do not change after the constructor, so all rows of one adapter share one
     * finance type and one project.
     */
    private int typeId,projId;


    public FinRefreshGDPAdapter(Activity _context, OnFinRefreshListener _listener,int _typeId,int _projId) {
        super(_context);
        this.context = _context;
        this.listener = _listener;
        this.typeId=_typeId;
        this.projId=_projId;
    }

    @Override
    public BaseViewHolder<FinRefreshGDPBean.FinRefreshGDP.FinanceOutputHistory> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        return new FinRefreshGDPHolder(context,parent,listener,typeId,projId);
    }
}
