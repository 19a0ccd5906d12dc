/*
 * Supplies the rows for a list of notice attachments. Each row is a NoticeDetailImgHolder built
 * with the same host activity and download listener that this adapter received.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.renvovex.com.renvovex.azinterface.OnKnowDlUpListener;
import com.renvovex.com.renvovex.bean.UploadAttach;

public class NoticeDetailImgAdapter extends RecyclerAdapter<UploadAttach.Upload> {

    private OnKnowDlUpListener listener;
    private Activity context;

    public NoticeDetailImgAdapter(Activity context, OnKnowDlUpListener listener) {
        super(context);
        this.context= context;
        this.listener = listener;
    }

    @Override
    public BaseViewHolder<UploadAttach.Upload> onCreateBaseViewHolder(ViewGroup parent, int viewtype) {
        // The viewtype is ignored, so every row uses the same holder and layout. The shared
        // listener lets the screen follow progress for whichever row starts a download.
        return new NoticeDetailImgHolder(context, parent, listener);
    }
}
