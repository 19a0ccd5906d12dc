/*
 * Adds nothing to ScheduleLayout2; both constructors forward, so it has the same calendar,
 * listener forwarding and collapse scrolling.
 */
package com.renvovex.com.renvovex.widgets;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 记事台历
 */
public class ScheduleLayout extends ScheduleLayout2 {

    public ScheduleLayout(Context context) {
        super(context);
    }

    public ScheduleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
