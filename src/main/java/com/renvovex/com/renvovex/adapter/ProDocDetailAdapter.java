/*
 * Supplies the project document detail list with its row holder. Every view type gets a new
 * ProDocDetailHolder, built from the stored activity and the parent group.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.renvovex.com.renvovex.bean.ProDocDetailBean;

/**
 * 项目文档详情
 */

public class ProDocDetailAdapter extends RecyclerAdapter <ProDocDetailBean.ProDocDetail>{
    private Activity context;

    public ProDocDetailAdapter(Activity context) {
        super(context);
        this.context=context;
    }

    @Override
    public BaseViewHolder<ProDocDetailBean.ProDocDetail> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        return new  ProDocDetailHolder(context,parent);
    }


}
