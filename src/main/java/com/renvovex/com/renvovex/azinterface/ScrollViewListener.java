/*
 * Scroll callback that gives the CaScrollView along with its new and old x and y positions.
 */
package com.renvovex.com.renvovex.azinterface;

import com.renvovex.com.renvovex.widgets.CaScrollView;

public interface ScrollViewListener {
    void onScrollChanged(CaScrollView scrollView,
                         int x, int y, int oldx, int oldy);
}
