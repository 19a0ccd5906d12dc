/*
 * Pie chart that draws slices clockwise from the top, each sized by its share of the sum of all
 * non-negative percents. Selected slices are drawn with a larger radius so they stick out.
 * startAnima scales every sweep by a fraction from 0 to 1, so the whole pie grows around the
 * circle. The fraction starts at 1, so data is drawn in full without the animation.
 */
package com.renvovex.com.renvovex.widgets;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 饼图：各块按占比绘制，选中的块向外突出
 */
public class PieChartView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private List<PieModel> mData = new ArrayList<>();
    private float mAnimatedFraction = 1f;

    public PieChartView(Context context) {
        super(context);
    }

    public PieChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(List<PieModel> data) {
        // Stores the list itself; after changing a model's selected flag, the view needs another
        // invalidate to show it.
        mData = data == null ? new ArrayList<PieModel>() : data;
        invalidate();
    }

    /**
     * 从0度展开到整圆的动画
     */
    public void startAnima() {
        // Each frame stores the new fraction and redraws, so the sweeps grow over 800ms.
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(800);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mAnimatedFraction = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float total = 0;
        for (PieModel model : mData) {
            // Percents need not add up to 100; negative values count as 0.
            total += Math.max(0, model.percent);
        }
        // An empty list or all non-positive values draws nothing.
        if (total <= 0) {
            return;
        }
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        // A selected slice reaches 0.9+0.08 = 0.98 of the half side, so it stays inside the view.
        float radius = Math.min(cx, cy) * 0.9f;
        float offset = Math.min(cx, cy) * 0.08f;
        // Canvas angles start at 3 o'clock and run clockwise, so -90 starts at 12 o'clock.
        float start = -90;
        for (PieModel model : mData) {
            // E.g. percents 30 and 10 give 270° and 90° at fraction 1, and half that at fraction
            // 0.5.
            float sweep = Math.max(0, model.percent) / total * 360 * mAnimatedFraction;
            float r = model.selected ? radius + offset : radius;
            mRect.set(cx - r, cy - r, cx + r, cy + r);
            mPaint.setColor(model.color);
            canvas.drawArc(mRect, start, sweep, true, mPaint);
            start += sweep;
        }
    }
}
