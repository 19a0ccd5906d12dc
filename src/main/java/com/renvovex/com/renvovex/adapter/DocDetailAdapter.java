/*
 * Creates a DocDetailHolder for each row of document results and passes it the activity, the
 * OnDocDeleteListener, the RelativeLayout and the OnKnowDlUpListener. All holders share the
 * callbacks given once to the constructor. The view type is ignored, so every row gets the same
 * holder class.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.renvovex.com.renvovex.azinterface.OnDocDeleteListener;
import com.renvovex.com.renvovex.azinterface.OnKnowDlUpListener;
import com.renvovex.com.renvovex.bean.DocumentBean;

public class DocDetailAdapter extends RecyclerAdapter<DocumentBean.DocumentResult> {
    private Activity context;
    private OnDocDeleteListener listener;
    private RelativeLayout linearLayout;
    private OnKnowDlUpListener knowDlUpListener;

    public DocDetailAdapter(Activity context,
                            OnDocDeleteListener listener,
                            RelativeLayout linearLayout, OnKnowDlUpListener knowDlUpListener) {
        super(context);
        this.context = context;
        this.listener = listener;
        this.linearLayout = linearLayout;
        this.knowDlUpListener = knowDlUpListener;
    }

    @Override
    public BaseViewHolder<DocumentBean.DocumentResult> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        return new DocDetailHolder(context, parent, listener, linearLayout, knowDlUpListener);
    }
}
