/*
 * Supplies MainNotice rows, creating a MainNoticeHolder for every view type and passing it the
 * Context kept from the constructor.
 */
package com.renvovex.com.renvovex.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.renvovex.com.renvovex.bean.MainNoticeBean;

public class MainNoticeAdapter extends RecyclerAdapter<MainNoticeBean.MainNotice> {
    private Context context;
    public MainNoticeAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public BaseViewHolder<MainNoticeBean.MainNotice> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        return new MainNoticeHolder(context, parent);
    }

}
