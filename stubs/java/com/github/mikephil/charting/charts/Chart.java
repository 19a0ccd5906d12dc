// Stand-in for MPAndroidChart 3 Chart: a View holding the data, description, legend, selection and animation phase
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

public abstract class Chart<T extends ChartData<?>> extends View {
    protected T mData;
    protected final float dp = getResources().getDisplayMetrics().density;
    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The description and legend are held but never drawn here, while the library draws both by
     * default.
     */
    private Description mDescription = new Description();
    private final Legend mLegend = new Legend();
    private String mNoDataText = "No chart data available.";
    private OnChartValueSelectedListener mSelectionListener;
    protected Highlight mHighlight;
    protected boolean mTouchEnabled = true, mHighlightPerTap = true, mDragDeceleration = true;
    protected float mPhase = 1f, mDragDecelerationFrictionCoef = 0.9f;

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(T data) {
        mData = data;
        mHighlight = null;
        invalidate();
    }

    public T getData() {
        return mData;
    }

    public void clear() {
        mData = null;
        mHighlight = null;
        invalidate();
    }

    public void notifyDataSetChanged() {
        invalidate();
    }

    public Description getDescription() {
        return mDescription;
    }

    public void setDescription(Description desc) {
        mDescription = desc;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        mHighlightPerTap = enabled;
    }

    public void setDragDecelerationEnabled(boolean enabled) {
        mDragDeceleration = enabled;
    }

    public void setDragDecelerationFrictionCoef(float coef) {
        mDragDecelerationFrictionCoef = coef;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) {
        mSelectionListener = l;
    }

    public void highlightValue(Highlight high) {
        mHighlight = high;
        invalidate();
    }

    protected void select(Entry e, Highlight h) {
        if (!mHighlightPerTap) return;
        highlightValue(h);
        if (mSelectionListener == null) return;
        if (e == null) mSelectionListener.onNothingSelected();
        else mSelectionListener.onValueSelected(e, h);
    }

    /**
     * Runs the same phase animation as animateY, which scales y values; the library's animateX
     * reveals entries along x instead.
     */
    public void animateX(int durationMillis) {
        animateY(durationMillis, null);
    }

    public void animateY(int durationMillis, Easing.EasingFunction easing) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        if (easing != null) animator.setInterpolator(easing);
        animator.addUpdateListener(animation -> {
            mPhase = (Float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    protected boolean isEmpty() {
        return mData == null || mData.getEntryCount() == 0;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (isEmpty()) {
            if (mData != null) return;
            mPaint.setColor(0xFFF7BD33);
            mPaint.setTextSize(12 * dp);
            mPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mPaint);
        } else {
            drawChart(canvas);
        }
    }

    protected abstract void drawChart(Canvas canvas);
}
