/*
 * Gesture listener that holds a ScheduleLayout and reports down and scroll events as consumed.
 */
package com.renvovex.com.renvovex.azinterface;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.renvovex.com.renvovex.widgets.ScheduleLayout;

/**
 * 日程监听
 */
public class OnScheduleScrollListener extends GestureDetector.SimpleOnGestureListener {
    private ScheduleLayout mScheduleLayout;

    public OnScheduleScrollListener(ScheduleLayout scheduleLayout) {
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
