/*
 * Supplies the rows for the notice list. Every row gets a NoticeRecordHolder that shares the host
 * activity and a single map owned by this adapter.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.renvovex.com.renvovex.bean.NoticeBean;

import java.util.HashMap;

public class NoticeRecordAdapter extends RecyclerAdapter<NoticeBean.NoticeResult.Notice> {

    private Activity context;
    private HashMap<String, String> map = new HashMap<>();

    public NoticeRecordAdapter(Activity context) {
        super(context);
        this.context = context;
    }

    @Override
    public BaseViewHolder<NoticeBean.NoticeResult.Notice> onCreateBaseViewHolder(ViewGroup parent, int viewtype) {
        // The same map instance is passed to every holder the adapter creates, so all rows share
        // it.
        return new NoticeRecordHolder(context, parent, map);
    }
}
