/*
 * Float evaluator for a back ease-out curve: the value moves past the end value and then settles
 * back onto it.
 */
package com.renvovex.com.renvovex.widgets;

import android.animation.TypeEvaluator;

/**
 * 回弹插值（back ease out）
 */
public class KickBackAnimator implements TypeEvaluator<Float> {
    private final float s = 1.70158f;
    private float mDuration = 0f;

    public void setDuration(float duration) {
        mDuration = duration;
    }

    @Override
    public Float evaluate(float fraction, Float startValue, Float endValue) {
        // t/d always equals fraction, so any nonzero duration gives the same curve; a nonzero
        // duration must be set before use.
        float t = mDuration * fraction;
        float b = startValue;
        float c = endValue - startValue;
        float d = mDuration;
        return calculate(t, b, c, d);
    }

    private Float calculate(float t, float b, float c, float d) {
        t = t / d - 1;
        // Traced: fraction 0 gives t=-1 and returns b, the start value; fraction 1 gives t=0 and
        // returns c+b, the end value.
        return c * (t * t * ((s + 1) * t + s) + 1) + b;
    }
}
