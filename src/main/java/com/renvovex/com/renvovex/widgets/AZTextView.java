/*
 * A TextView that stores its width after each layout pass so other code can read it later through
 * getAzWidth.
 */
package com.renvovex.com.renvovex.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 记录布局后宽度的TextView
 */

public class AZTextView extends TextView {

    private int width;

    public AZTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AZTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        //布局完成后记录宽度
        width = getWidth();
    }

    /**
     * 公开宽度值
     */
    public int getAzWidth() {
        // Returns 0 until the first layout pass has run, and the most recent laid-out width after
        // that.
        return width;
    }
}
