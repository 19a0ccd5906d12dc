/*
 * A 300 ms animation, decelerating with factor 1.5, that calls ScheduleLayout2.onCalendarScroll on
 * each frame. It passes the stored distance as is when the state is OPEN and negated otherwise.
 * The distance is the same on every frame and is not scaled by interpolatedTime.
 */
package com.renvovex.com.renvovex.widgets;

import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Transformation;

public class ScheduleAnimation2 extends Animation {
    private ScheduleLayout2 scheduleLayout2;
    private ScheduleState mState;
    private float mDistanceY;

    public ScheduleAnimation2(ScheduleLayout2 scheduleLayout2, ScheduleState state, float distanceY) {
        this.scheduleLayout2 = scheduleLayout2;
        this.mState = state;
        this.mDistanceY = distanceY;
        setDuration(300);
        setInterpolator(new DecelerateInterpolator(1.5f));
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        super.applyTransformation(interpolatedTime, t);
        if (mState == ScheduleState.OPEN) {
            scheduleLayout2.onCalendarScroll(mDistanceY);
        } else {
            scheduleLayout2.onCalendarScroll(-mDistanceY);
        }
    }
}
