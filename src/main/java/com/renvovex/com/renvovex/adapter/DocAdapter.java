/*
 * Every row uses DocViewHolder, whatever the view type, built with the activity given to the
 * constructor; the view type itself is returned from RecyclerAdapter unchanged.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.view.ViewGroup;

public class DocAdapter extends RecyclerAdapter {
    private Activity context;

    public DocAdapter(Activity context) {
        super(context);
        this.context = context;
    }

    @Override
    public BaseViewHolder onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        return new DocViewHolder(context, parent);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }
}
