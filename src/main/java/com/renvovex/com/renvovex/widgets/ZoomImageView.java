/*
 * An ImageView that scales the whole view, not its image matrix, between 1x and MAX_SCALE on a
 * pinch, pans while enlarged, and resets on a double tap. onTouchEvent feeds every event to both
 * gesture detectors. The scale listener updates mScale, and both listeners clamp the translation
 * so the scaled edges never pull inside the view bounds. While the view is enlarged it stops the
 * parent from intercepting touches, so a drag pans the view instead of scrolling the parent.
 */
package com.renvovex.com.renvovex.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * 可双指缩放、拖动的图片，双击还原
 */
public class ZoomImageView extends ImageView {
    private static final float MAX_SCALE = 4f;
    /**
     * Holds the current scale. It must match scaleX and scaleY, which is why onScale and
     * reSetState set all three together.
     */
    private float mScale = 1f;
    private ScaleGestureDetector mScaleDetector;
    private GestureDetector mGestureDetector;

    public ZoomImageView(Context context) {
        this(context, null);
    }

    public ZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Multiplies the scale by the detector's factor for this event, then clamps it to
                // the range 1 to MAX_SCALE. For example, 3.5 × 1.5 = 5.25 is clamped to 4, and 1.2
                // × 0.5 = 0.6 is clamped to 1.
                mScale = Math.max(1f, Math.min(MAX_SCALE, mScale * detector.getScaleFactor()));
                setScaleX(mScale);
                setScaleY(mScale);
                // At scale s, each side extends by size × (s − 1) / 2 beyond the view, assuming
                // the view scales about its centre. A 200 px wide view at 2x can therefore shift
                // ±100. The current translation is clamped again because shrinking lowers this
                // bound.
                float maxX = getWidth() * (mScale - 1) / 2;
                float maxY = getHeight() * (mScale - 1) / 2;
                setTranslationX(Math.max(-maxX, Math.min(maxX, getTranslationX())));
                setTranslationY(Math.max(-maxY, Math.min(maxY, getTranslationY())));
                return true;
            }
        });
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // At 1x the bound is 0, so panning is skipped. distanceX is the previous position
                // minus the current one, so subtracting it moves the view with the finger.
                if (mScale > 1f) {
                    float maxX = getWidth() * (mScale - 1) / 2;
                    float maxY = getHeight() * (mScale - 1) / 2;
                    setTranslationX(Math.max(-maxX, Math.min(maxX, getTranslationX() - distanceX)));
                    setTranslationY(Math.max(-maxY, Math.min(maxY, getTranslationY() - distanceY)));
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                reSetState();
                return true;
            }
        });
    }

    /**
     * 图片加载前显示的占位图
     */
    public void placeholder(int resId) {
        // Sets the resource only when no drawable is present, so an image that has already loaded
        // is never replaced by the placeholder.
        if (getDrawable() == null) {
            setImageResource(resId);
        }
    }

    /**
     * 还原缩放和位移
     */
    public void reSetState() {
        mScale = 1f;
        setScaleX(1f);
        setScaleY(1f);
        setTranslationX(0);
        setTranslationY(0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every event goes to both detectors, so one stream of events can drive a pinch, a drag
        // and a double tap.
        mScaleDetector.onTouchEvent(event);
        mGestureDetector.onTouchEvent(event);
        // Disallows interception only while the view is enlarged. At 1x the parent keeps its own
        // scrolling gestures.
        if (mScale > 1f && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        super.onTouchEvent(event);
        // Always returning true keeps the rest of the gesture coming to this view, including later
        // moves and the second tap of a double tap.
        return true;
    }
}
