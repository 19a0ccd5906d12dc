/*
 * Grid layout manager whose scrolling can be switched off at runtime; when disabled, both axes
 * report no scrolling, and when enabled each axis still follows the grid's own orientation.
 */
package com.renvovex.com.renvovex.widgets;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * 可禁止滑动的网格布局
 */
public class GridLinearLayoutManager extends GridLayoutManager {
    /**
     * Starts enabled, so the grid scrolls normally until told otherwise.
     */
    private boolean isScrollEnabled = true;

    public GridLinearLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public void setScrollEnabled(boolean flag) {
        this.isScrollEnabled = flag;
    }

    @Override
    public boolean canScrollVertically() {
        return isScrollEnabled && super.canScrollVertically();
    }

    @Override
    public boolean canScrollHorizontally() {
        return isScrollEnabled && super.canScrollHorizontally();
    }
}
