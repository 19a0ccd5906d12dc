// Stand-in for haibin CalendarLayout: switches its CalendarView between month and week view
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class CalendarLayout extends LinearLayout {
    private boolean expand = true;

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public boolean isExpand() {
        return expand;
    }

    public boolean expand() {
        return change(true);
    }

    public boolean shrink() {
        return change(false);
    }

    /**
     * The view switches at once, with no animation, unlike haibin's CalendarLayout, which animates
     * between month and week.
     */
    private boolean change(boolean toMonth) {
        if (expand == toMonth) return false;
        expand = toMonth;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof CalendarView) {
                CalendarView view = (CalendarView) child;
                view.weekMode = !toMonth;
                view.requestLayout();
                view.invalidate();
                if (view.viewListener != null) view.viewListener.onViewChange(toMonth);
            }
        }
        return true;
    }
}
