// Stand-in for jackandphantom CircleProgressbar: a track circle with a progress arc (0-100), animated or set by touch
package com.jackandphantom.circularprogressbar;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class CircleProgressbar extends View {
    private final Paint background = new Paint(Paint.ANTI_ALIAS_FLAG), foreground = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float progress;
    private boolean touchEnabled;
    private OnProgressbarChangeListener listener;

    /**
     * Only View's own attributes are read from attrs here; the library's XML attributes for
     * progress, colors and widths are ignored, so these fixed defaults apply until the setters are
     * called.
     */
    public CircleProgressbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        background.setStyle(Paint.Style.STROKE);
        foreground.setStyle(Paint.Style.STROKE);
        background.setColor(0xFFDDDDDD);
        foreground.setColor(0xFF37CC37);
        background.setStrokeWidth(10);
        foreground.setStrokeWidth(10);
    }

    public void setBackgroundProgressColor(int color) {
        background.setColor(color);
        invalidate();
    }

    public void setForegroundProgressColor(int color) {
        foreground.setColor(color);
        invalidate();
    }

    public void setBackgroundProgressWidth(int width) {
        background.setStrokeWidth(width);
        invalidate();
    }

    public void setForegroundProgressWidth(int width) {
        foreground.setStrokeWidth(width);
        invalidate();
    }

    public void enabledTouch(boolean enable) {
        touchEnabled = enable;
    }

    public void setRoundedCorner(boolean rounded) {
        foreground.setStrokeCap(rounded ? Paint.Cap.ROUND : Paint.Cap.BUTT);
        invalidate();
    }

    public void setOnProgressbarChangeListener(OnProgressbarChangeListener listener) {
        this.listener = listener;
    }

    public void setProgress(float value) {
        setProgress(value, false);
    }

    private void setProgress(float value, boolean fromUser) {
        progress = Math.max(0, Math.min(100, value));
        invalidate();
        if (listener != null) listener.onProgressChanged(this, progress, fromUser);
    }

    public void setProgressWithAnimation(float value, int duration) {
        ValueAnimator animator = ValueAnimator.ofFloat(progress, value);
        animator.setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setProgress((Float) animation.getAnimatedValue(), false);
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = Math.max(background.getStrokeWidth(), foreground.getStrokeWidth()) / 2;
        float size = Math.min(getWidth(), getHeight());
        oval.set(inset, inset, size - inset, size - inset);
        oval.offset((getWidth() - size) / 2, (getHeight() - size) / 2);
        canvas.drawOval(oval, background);
        canvas.drawArc(oval, -90, progress * 3.6f, false, foreground);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled) return super.onTouchEvent(event);
        double angle = Math.toDegrees(Math.atan2(event.getX() - getWidth() / 2f, getHeight() / 2f - event.getY()));
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (listener != null) listener.onStartTracking(this);
                break;
            case MotionEvent.ACTION_MOVE:
                setProgress((float) ((angle + 360) % 360 / 3.6), true);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) listener.onStopTracking(this);
                break;
        }
        return true;
    }

    public interface OnProgressbarChangeListener {
        void onProgressChanged(CircleProgressbar circleProgressbar, float progress, boolean fromUser);

        void onStartTracking(CircleProgressbar circleProgressbar);

        void onStopTracking(CircleProgressbar circleProgressbar);
    }
}
