/*
 * List adapter for Attaches that creates a KnowLedgeDetailImgHolder for each row, ignoring
 * viewType. It keeps the Activity, the KnowLedgeDetailActivity and the two listeners passed to the
 * constructor and hands the same instances to every holder, so all rows share them.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.renvovex.com.renvovex.azinterface.OnFileDownloadCoListener;
import com.renvovex.com.renvovex.azinterface.OnKnowDlUpListener;
import com.renvovex.com.renvovex.bean.Attaches;
import com.renvovex.com.renvovex.ui.KnowLedgeDetailActivity;

public class KnowLedgeDetailImgAdapter extends RecyclerAdapter<Attaches> {

    private Activity context;
    private KnowLedgeDetailActivity activity;
    private OnKnowDlUpListener listener;
    private OnFileDownloadCoListener listener3;

    public KnowLedgeDetailImgAdapter(Activity context, KnowLedgeDetailActivity activity, OnKnowDlUpListener listener, OnFileDownloadCoListener listener3) {
        super(context);
        this.context = context;
        this.activity = activity;
        this.listener = listener;
        this.listener3 = listener3;
    }

    @Override
    public BaseViewHolder<Attaches> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        return new KnowLedgeDetailImgHolder(context, parent, activity, listener, listener3);
    }
}
