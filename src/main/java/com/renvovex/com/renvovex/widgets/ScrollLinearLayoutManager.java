/*
 * Linear layout manager whose vertical scrolling can be switched off at runtime; horizontal
 * scrolling is left to the superclass.
 */
package com.renvovex.com.renvovex.widgets;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * 可控制竖向滑动的LinearLayoutManager
 */
public class ScrollLinearLayoutManager extends LinearLayoutManager {
    private boolean mCanVerticalScroll = true;

    public ScrollLinearLayoutManager(Context context) {
        super(context);
    }

    public void setmCanVerticalScroll(boolean b) {
        mCanVerticalScroll = b;
    }

    @Override
    public boolean canScrollVertically() {
        // Scrolls vertically only when the flag is on and the orientation allows it.
        return mCanVerticalScroll && super.canScrollVertically();
    }
}
