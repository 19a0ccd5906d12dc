/*
 * Draws a horizontal progress bar. It fills its full bounds with a grey rounded track, then draws
 * a coloured rounded bar over it, with a width proportional to progress over max. Each setter
 * stores its value and calls invalidate so the change is redrawn.
 */
package com.renvovex.com.renvovex.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 横向圆角进度条
 */
public class CBProgressBar extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private int max = 100;
    private int progress;
    private int progressColor = Color.parseColor("#37cc37");
    private int bgColor = Color.parseColor("#e5e5e5");

    public CBProgressBar(Context context) {
        super(context);
    }

    public CBProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    public void setProgressColor(int progressColor) {
        this.progressColor = progressColor;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Half the height as corner radius gives fully rounded ends to both the track and the
        // fill.
        float radius = getHeight() / 2f;
        mRect.set(0, 0, getWidth(), getHeight());
        mPaint.setColor(bgColor);
        canvas.drawRoundRect(mRect, radius, radius, mPaint);
        // Only the track is drawn when max or progress is zero or negative, which also avoids
        // dividing by a zero max.
        if (max <= 0 || progress <= 0) {
            return;
        }
        // Width 200, progress 30, max 100 gives right = 60; progress above max is clamped to the
        // full width.
        mRect.right = getWidth() * Math.min(progress, max) / (float) max;
        mPaint.setColor(progressColor);
        canvas.drawRoundRect(mRect, radius, radius, mPaint);
    }
}
