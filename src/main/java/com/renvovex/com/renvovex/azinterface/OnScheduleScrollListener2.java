/*
 * Gesture listener that holds a ScheduleLayout2 and reports down and scroll gestures as consumed.
 */
package com.renvovex.com.renvovex.azinterface;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.renvovex.com.renvovex.widgets.ScheduleLayout2;

public class OnScheduleScrollListener2 extends GestureDetector.SimpleOnGestureListener {
    private ScheduleLayout2 mScheduleLayout;

    public OnScheduleScrollListener2(ScheduleLayout2 scheduleLayout) {
        this.mScheduleLayout = scheduleLayout;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return true;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return true;
    }
}
