/*
 * Supplies an ExaMineHolder for every approval row and passes it the Activity.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.renvovex.com.renvovex.bean.ExaMineNBean;

public class ExaMineAdapter extends RecyclerAdapter<ExaMineNBean.ExaMine> {
    private Activity context;

    /**
     * An Activity rather than a plain Context is kept because the holder opens the detail screen
     * with startActivityForResult.
     */
    public ExaMineAdapter(Activity context) {
        super(context);
        this.context = context;
    }

    @Override
    public BaseViewHolder<ExaMineNBean.ExaMine> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        return new ExaMineHolder(parent, context);
    }

}
