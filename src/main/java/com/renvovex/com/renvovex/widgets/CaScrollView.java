/*
 * A ScrollView that reports every change of its scroll position to at most one listener, passing
 * the new and previous offsets after the platform has handled the change.
 */
package com.renvovex.com.renvovex.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import com.renvovex.com.renvovex.azinterface.ScrollViewListener;

/**
 * ScrollView带滚动监听
 */
public class CaScrollView extends ScrollView {

    private ScrollViewListener scrollViewListener = null;

    public CaScrollView(Context context) {
        super(context);
    }

    public CaScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CaScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Only one listener is kept: a later call replaces it, and passing null stops the callbacks.
     */
    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    /**
     * 滑动时才会回调此方法
     */
    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        super.onScrollChanged(x, y, oldx, oldy);
        if (scrollViewListener != null) {
            // The view itself is passed so that one listener can tell several scroll views apart.
            scrollViewListener.onScrollChanged(this, x, y, oldx, oldy);
        }
    }

}
