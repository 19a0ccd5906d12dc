/*
 * Recycler adapter that creates a PurEditHolder for each row, passing along the plan and project
 * ids it was built with so each holder can put them into the screens it opens.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.renvovex.com.renvovex.bean.PurEditBean;

public class PurEditAdapter extends RecyclerAdapter<PurEditBean.PurEdit> {

    private Activity context;
    private int planId;
    private int projId;

    public PurEditAdapter(Activity _context,int planId,int projId) {
        super(_context);
        this.context=_context;
        this.planId=planId;
        this.projId=projId;
    }

    @Override
    public BaseViewHolder<PurEditBean.PurEdit> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        return new PurEditHolder(context,parent,planId,projId);
    }
}
