/*
 * Supplies Document2Holder rows for a second-level document list, handing every holder the same
 * activity, download listener, floor and level. viewType is ignored, so all rows use one holder
 * type, and floor and level stay fixed for the adapter's lifetime.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.renvovex.com.renvovex.azinterface.OnFileDownloadListener;
import com.renvovex.com.renvovex.bean.DocumentBean;

public class Document2Adapter  extends RecyclerAdapter<DocumentBean.DocumentResult> {
    private Activity context;
    private OnFileDownloadListener listener;
    private int floor,level;
    public Document2Adapter(Activity context,OnFileDownloadListener listener,int floor,int level) {
        super(context);
        this.context = context;
        this.listener = listener;
        this.floor = floor;
        this.level = level;
    }

    @Override
    public BaseViewHolder<DocumentBean.DocumentResult> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        return new Document2Holder(context, parent,listener,floor,level);
    }

}
