/*
 * An adapter for a list of strings whose convert binds nothing, so each row shows only what its
 * layout contains.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;

import java.util.List;

public class CityAdapter extends AZhuRecyclerBaseAdapter<String> {


    public CityAdapter(Activity context, List<String> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    public void convert(AZhuRecyclerViewHolder holder, String item, int position) {


    }
}
