/*
 * Backs the home-screen list of mixed section objects; every row, whatever its viewType, gets a
 * ProFocusMainHolder built with the hosting Activity.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.view.ViewGroup;

/*
首页的适配器
 */

public class ProFocusMainAdapter extends RecyclerAdapter<Object> {


    private Activity context;

    public ProFocusMainAdapter(Activity context) {
        super(context);

        this.context = context;
    }

    @Override
    public BaseViewHolder<Object> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        return new ProFocusMainHolder(context, parent);
    }


}
