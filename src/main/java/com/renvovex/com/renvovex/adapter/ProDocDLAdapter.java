/*
 * Supplies the download record list with its row holder. Every view type gets a new
 * ProDocDLHolder, built from the stored activity and the parent group.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.renvovex.com.renvovex.bean.ProDocDLBean;

/**
 * 项目文档下载
 */

public class ProDocDLAdapter extends RecyclerAdapter<ProDocDLBean.ProDocDL> {
    private Activity context;

    public ProDocDLAdapter(Activity context) {
        super(context);
        this.context=context;
    }
    @Override
    public BaseViewHolder<ProDocDLBean.ProDocDL> onCreateBaseViewHolder(ViewGroup parent, int viewType) {



        return new ProDocDLHolder(context,parent);
    }

}
