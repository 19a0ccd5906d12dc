/*
 * Adapter over string items whose only job is to create a WaitforProvideTaxHolder for every view
 * type, using the Activity it was built with.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.view.ViewGroup;

public class WaitforProvideTaxAdapter extends RecyclerAdapter<String> {
    private Activity context;

    public WaitforProvideTaxAdapter(Activity context) {
        super(context);
        this.context = context;
    }

    @Override
    public BaseViewHolder<String> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        // Every view type gets the same holder, so viewType is ignored.
        return new WaitforProvideTaxHolder(context, parent);
    }
}
