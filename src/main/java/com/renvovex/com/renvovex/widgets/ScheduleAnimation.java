/*
 * A 300 ms animation, decelerating with factor 1.5, that drives ScheduleLayout.onCalendarScroll on
 * each frame. The distance given at construction is passed as is for OPEN and negated for any
 * other state. interpolatedTime is not used to scale it, so every frame applies the full
 * mDistanceY.
 */
package com.renvovex.com.renvovex.widgets;

import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Transformation;

public class ScheduleAnimation extends Animation {
    private ScheduleLayout mScheduleLayout;
    private ScheduleState mState;
    private float mDistanceY;
    public ScheduleAnimation(ScheduleLayout scheduleLayout,ScheduleState state,float distanceY){
        this.mScheduleLayout=scheduleLayout;
        this.mState=state;
        this.mDistanceY=distanceY;
        setDuration(300);
        setInterpolator(new DecelerateInterpolator(1.5f));
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        super.applyTransformation(interpolatedTime, t);
        if(mState==ScheduleState.OPEN){
            mScheduleLayout.onCalendarScroll(mDistanceY);
        }else{
            mScheduleLayout.onCalendarScroll(-mDistanceY);
        }
    }
}
