/*
 * Supplies MainNT rows, building a MainNTHolder for every view type and giving it the Activity it
 * needs to start detail screens for a result.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.renvovex.com.renvovex.bean.MainNTBean;

public class MainNTAdapter extends RecyclerAdapter<MainNTBean.MainNT> {
    private Activity context;
    public MainNTAdapter(Activity context) {
        super(context);
        this.context = context;
    }

    @Override
    public BaseViewHolder<MainNTBean.MainNT> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        return new MainNTHolder(context, parent);
    }

}
