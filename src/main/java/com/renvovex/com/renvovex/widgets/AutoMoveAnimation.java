/*
 * Slides a view vertically by a fixed distance over 200 ms, slowing toward the end, by setting its
 * Y directly on each frame.
 */
package com.renvovex.com.renvovex.widgets;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Transformation;

public class AutoMoveAnimation extends Animation {
    private int mDistance;
    private View mView;
    private float mPositionY;
    public AutoMoveAnimation(View view, int distance){
        this.mView = view;
        this.mDistance = distance;
        setDuration(200);
        setInterpolator(new DecelerateInterpolator(1.5f));
        // The starting Y is captured here. With Y 100 and distance -50, the view is at 75 at
        // interpolated time 0.5 and at 50 at the end.
        mPositionY = mView.getY();
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        super.applyTransformation(interpolatedTime, t);
        mView.setY(mPositionY + mDistance * interpolatedTime);
    }
}
