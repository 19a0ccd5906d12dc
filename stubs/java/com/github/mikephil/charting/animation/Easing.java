// Stand-in for MPAndroidChart 3 Easing
package com.github.mikephil.charting.animation;

import android.animation.TimeInterpolator;

/**
 * Defines only EaseInOutQuad, not the library's other curves.
 */
public class Easing {
    public interface EasingFunction extends TimeInterpolator {
    }

    public static final EasingFunction EaseInOutQuad = input -> {
        float t = input * 2f;
        return t < 1f ? 0.5f * t * t : -0.5f * ((t - 1f) * (t - 3f) - 1f);
    };
}
