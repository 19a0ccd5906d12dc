/*
 * Supplies EventsHolder as the view holder for Consumption rows, whatever the view type.
 */
package com.renvovex.com.renvovex.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.renvovex.com.renvovex.bean.Consumption;

public class EventsAdapter extends RecyclerAdapter<Consumption> {

    private Context context;

    /**
     * The context is kept so that each new holder receives it.
     */
    public EventsAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public BaseViewHolder<Consumption> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        return new EventsHolder(context, parent);
    }
}
