/*
 * Creates a MyDocument2Holder for every row of DocumentBean.DocumentResult items. It passes on the
 * activity, the download listener and the floor value given at construction, so every row shares
 * them.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.renvovex.com.renvovex.azinterface.OnFileDownloadListener;
import com.renvovex.com.renvovex.bean.DocumentBean;

public class MyDocument2Adapter extends RecyclerAdapter<DocumentBean.DocumentResult> {
    private Activity context;
    private OnFileDownloadListener listener;
    private int floor;

    public MyDocument2Adapter(Activity context, OnFileDownloadListener listener, int floor) {
        super(context);
        this.context = context;
        this.listener = listener;
        this.floor = floor;
    }

    @Override
    public BaseViewHolder<DocumentBean.DocumentResult> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        return new MyDocument2Holder(context, parent, listener, floor);
    }
}
