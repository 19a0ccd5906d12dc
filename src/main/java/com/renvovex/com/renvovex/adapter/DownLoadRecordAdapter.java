/*
 * Recycler adapter for download-record rows; it creates a DownLoadRecordHolder for each view and
 * passes on the constructor's type, which decides which timestamp every row shows.
 */
package com.renvovex.com.renvovex.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.renvovex.com.renvovex.bean.DownLoadBean;

public class DownLoadRecordAdapter extends RecyclerAdapter<DownLoadBean.DownLoadBeanResult> {
    private Context context;
    private int reType;

    public DownLoadRecordAdapter(Context context,int type){
        super(context);
        this.context = context;
        this.reType = type;
    }

    @Override
    public BaseViewHolder<DownLoadBean.DownLoadBeanResult> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        return new DownLoadRecordHolder(context,parent,reType);
    }
}
