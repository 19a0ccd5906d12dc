/*
 * Row holder for the tax list: it inflates item_waitforprovidetax, finds the spacer view when
 * initialized, and shows that spacer only on the first row. The bound string itself is not
 * displayed.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import bradelor.com.renvovex.R;

public class WaitforProvideTaxHolder extends BaseViewHolder<String> {

    private Activity context;

    private View space_line;//间隔
    public WaitforProvideTaxHolder(Activity context, ViewGroup parent) {
        super(parent, R.layout.item_waitforprovidetax);
        this.context = context;
    }

    @Override
    public void setData(String newsBean) {
        // Only the row at layout position 0 gets the spacer; every other row sets it GONE so
        // recycled rows lose it.
        if (getLayoutPosition() == 0) {
            space_line.setVisibility(View.VISIBLE);
        } else {
            space_line.setVisibility(View.GONE);
        }
    }

    /**
     * setData dereferences space_line, so this lookup must have run before any row is bound.
     */
    @Override
    public void onInitializeView() {
        super.onInitializeView();
        space_line = findViewById(R.id.space_line);
    }

    @Override
    public void onItemViewClick(String newsBean) {
        super.onItemViewClick(newsBean);
    }
}
