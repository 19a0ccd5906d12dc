/*
 * Supplies the project document list with its row holder. Every view type gets a new ProDocHolder,
 * built from the activity kept by the constructor and the parent group.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.renvovex.com.renvovex.bean.ProDocBean;

/**
 * 项目文档
 */

public class ProDocAdapter extends RecyclerAdapter<ProDocBean.ProDoc> {
    private Activity  context;

    public ProDocAdapter(Activity context) {
        super(context);
        this.context=context;
    }
    @Override
    public BaseViewHolder<ProDocBean.ProDoc> onCreateBaseViewHolder(ViewGroup parent, int viewType) {


        return new ProDocHolder(context,parent);
    }
}
