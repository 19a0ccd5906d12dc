/*
 * A 300 ms animation, decelerating with factor 1.5, that calls ScheduleLayout3.onCalendarScroll on
 * each frame. It passes the stored distance as is when the state is OPEN and negated otherwise.
 * The distance is the same on every frame and is not scaled by interpolatedTime.
 */
package com.renvovex.com.renvovex.widgets;

import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Transformation;

public class ScheduleAnimation3 extends Animation {
    private ScheduleLayout3 scheduleLayout3;
    private ScheduleState mState;
    private float mDistanceY;

    public ScheduleAnimation3(ScheduleLayout3 scheduleLayout3, ScheduleState state, float distanceY) {
        this.scheduleLayout3 = scheduleLayout3;
        this.mState = state;
        this.mDistanceY = distanceY;
        setDuration(300);
        setInterpolator(new DecelerateInterpolator(1.5f));
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        super.applyTransformation(interpolatedTime, t);
        if (mState == ScheduleState.OPEN) {
            scheduleLayout3.onCalendarScroll(mDistanceY);
        } else {
            scheduleLayout3.onCalendarScroll(-mDistanceY);
        }
    }
}
