/*
 * Animates a view's height by rewriting its layout height on every frame. The view is made visible
 * before an expand starts and set to GONE after a collapse ends. The Activity overload works out
 * the target height itself and delegates to the explicit from/to version.
 */
package com.renvovex.com.renvovex.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Point;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;

public class AnimatorUtil {
    public static void animHeightToView(final View view, int from, int to, final boolean isToShow, long time){
        ValueAnimator animator = ValueAnimator.ofInt(from,to);
        // The same LayoutParams object is edited and re-set on each frame, so after the animation
        // the view keeps the final pixel height rather than any wrap rule it had.
        final ViewGroup.LayoutParams params = view.getLayoutParams();
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int value = (int)valueAnimator.getAnimatedValue();
                params.height = value;
                view.setLayoutParams(params);
                view.requestLayout();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (isToShow){
                    view.setVisibility(View.VISIBLE);
                }
                super.onAnimationStart(animation);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (!isToShow){
                    view.setVisibility(View.GONE);
                }
            }
        });
        animator.setDuration(time);
        animator.start();
    }

    public static void animHeightToView(Activity activity, final View view, boolean isToShow, long time){
        if (isToShow){
            Display display = activity.getWindowManager().getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            // Width is capped at the screen width and height left unbounded, so getMeasuredHeight
            // gives the full natural height to expand to.
            view.measure(View.MeasureSpec.makeMeasureSpec(size.x, View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            animHeightToView(view,0,view.getMeasuredHeight(),true,time);
        }else{
            // Collapse starts from the layout height field, which after an expand by this class
            // holds the measured pixel value.
            animHeightToView(view,view.getLayoutParams().height,0,false,time);
        }
    }
}
