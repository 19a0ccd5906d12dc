// Stand-in for MPAndroidChart 3 BarLineChartBase: axes, grid, labels, a horizontal viewport that can be dragged, tap to select
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointD;

public abstract class BarLineChartBase<T extends ChartData<?>> extends Chart<T> {
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT), mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    /**
     * Of these flags only mDragEnabled is ever read; the chart has no pinch or double-tap zoom,
     * grid background, borders or kept position on rotation, all of which the library applies.
     */
    private boolean mDragEnabled = true, mScaleEnabled = true, mPinchZoom, mDoubleTapToZoom = true, mDrawGridBackground, mDrawBorders, mKeepPositionOnRotation;
    private float mVisibleXRangeMaximum, mViewX = Float.NEGATIVE_INFINITY, mVisibleRange, mDownX, mLastX;
    private boolean mDragging;
    protected float mLeft, mTop, mRight, mBottom;

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoom = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        mDoubleTapToZoom = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        mDrawBorders = enabled;
    }

    public void setKeepPositionOnRotation(boolean keep) {
        mKeepPositionOnRotation = keep;
    }

    public void fitScreen() {
        mViewX = Float.NEGATIVE_INFINITY;
        invalidate();
    }

    public void setVisibleXRangeMaximum(float maxXRange) {
        mVisibleXRangeMaximum = maxXRange;
        invalidate();
    }

    public void moveViewToX(float xValue) {
        mViewX = xValue;
        invalidate();
    }

    protected float dataXMin() {
        float min = Float.MAX_VALUE;
        for (int i = 0; i < mData.getDataSetCount(); i++) for (Entry e : mData.set(i).getValues()) min = Math.min(min, e.getX());
        return min;
    }

    protected float dataXMax() {
        float max = -Float.MAX_VALUE;
        for (int i = 0; i < mData.getDataSetCount(); i++) for (Entry e : mData.set(i).getValues()) max = Math.max(max, e.getX());
        return max;
    }

    private void calculate() {
        mXAxis.calculate(dataXMin(), dataXMax());
        for (YAxis axis : new YAxis[]{mAxisLeft, mAxisRight}) {
            float min = Float.MAX_VALUE, max = -Float.MAX_VALUE;
            for (int i = 0; i < mData.getDataSetCount(); i++) {
                DataSet<?> set = mData.set(i);
                if (set.getAxisDependency() != axis.getAxisDependency() && hasSetsOn(axis.getAxisDependency())) continue;
                for (Entry e : set.getValues()) {
                    min = Math.min(min, e.getY());
                    max = Math.max(max, e.getY());
                }
            }
            axis.calculate(min > max ? 0 : min, min > max ? 0 : max);
        }
        float range = mXAxis.getAxisMaximum() - mXAxis.getAxisMinimum();
        mVisibleRange = mVisibleXRangeMaximum > 0 ? Math.min(range, mVisibleXRangeMaximum) : range;
        mViewX = Math.max(mXAxis.getAxisMinimum(), Math.min(mViewX, mXAxis.getAxisMaximum() - mVisibleRange));
        mPaint.setTextSize(mAxisLeft.getTextSize() * dp);
        mLeft = mAxisLeft.isEnabled() ? labelWidth(mAxisLeft) + 8 * dp : 10 * dp;
        mRight = getWidth() - (mAxisRight.isEnabled() ? labelWidth(mAxisRight) + 8 * dp : 10 * dp);
        mTop = 10 * dp;
        mBottom = getHeight() - (mXAxis.isEnabled() ? (mXAxis.getTextSize() + 10) * dp : 10 * dp);
    }

    private boolean hasSetsOn(YAxis.AxisDependency dependency) {
        for (int i = 0; i < mData.getDataSetCount(); i++) if (mData.set(i).getAxisDependency() == dependency) return true;
        return false;
    }

    private float labelWidth(YAxis axis) {
        float w = 0;
        for (int i = 0; i < axis.labelCount(); i++) w = Math.max(w, mPaint.measureText(axis.getFormattedLabel(axis.labelValue(i))));
        return w;
    }

    public float px(float x) {
        return mLeft + (x - mViewX) / mVisibleRange * (mRight - mLeft);
    }

    public float py(float y, YAxis.AxisDependency dependency) {
        YAxis axis = dependency == YAxis.AxisDependency.RIGHT ? mAxisRight : mAxisLeft;
        return mBottom - (y - axis.getAxisMinimum()) / (axis.getAxisMaximum() - axis.getAxisMinimum()) * (mBottom - mTop);
    }

    public MPPointD getPixelForValues(float x, float y, YAxis.AxisDependency axis) {
        if (!isEmpty()) calculate();
        return new MPPointD(px(x), py(y, axis));
    }

    @Override
    protected void drawChart(Canvas canvas) {
        calculate();
        Paint p = mPaint;
        for (YAxis axis : new YAxis[]{mAxisLeft, mAxisRight}) {
            // Only labels and grid lines are drawn for a y axis; the library also draws each
            // enabled y axis's line by default.
            if (!axis.isEnabled()) continue;
            boolean left = axis == mAxisLeft;
            p.setTextSize(axis.getTextSize() * dp);
            p.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
            for (int i = 0; i < axis.labelCount(); i++) {
                float v = axis.labelValue(i), y = py(v, axis.getAxisDependency());
                if (axis.drawGridLines()) {
                    p.setColor(axis.getGridColor());
                    p.setPathEffect(axis.getGridDashPathEffect());
                    p.setStrokeWidth(dp);
                    canvas.drawLine(mLeft, y, mRight, y, p);
                    p.setPathEffect(null);
                }
                p.setColor(axis.getTextColor());
                canvas.drawText(axis.getFormattedLabel(v), left ? mLeft - 4 * dp : mRight + 4 * dp, y + p.getTextSize() / 3, p);
            }
        }
        if (mXAxis.isEnabled()) {
            if (mXAxis.drawAxisLine()) {
                p.setColor(mXAxis.getAxisLineColor());
                p.setStrokeWidth(mXAxis.getAxisLineWidth() * dp);
                canvas.drawLine(mLeft, mBottom, mRight, mBottom, p);
            }
            p.setTextSize(mXAxis.getTextSize() * dp);
            p.setTextAlign(Paint.Align.CENTER);
            float step = Math.max(mXAxis.getGranularity(), (float) Math.ceil(mVisibleRange / mXAxis.labelCount() / mXAxis.getGranularity()) * mXAxis.getGranularity());
            float shift = mXAxis.isCenterAxisLabels() ? step / 2 : 0;
            for (float v = (float) Math.ceil((mViewX - shift) / step) * step; v + shift <= mViewX + mVisibleRange + 1e-3f; v += step) {
                float x = px(v + shift);
                if (mXAxis.drawGridLines()) {
                    p.setColor(mXAxis.getGridColor());
                    canvas.drawLine(x, mTop, x, mBottom, p);
                }
                p.setColor(mXAxis.getTextColor());
                canvas.drawText(mXAxis.getFormattedLabel(v), x, mBottom + (mXAxis.getTextSize() + 4) * dp, p);
            }
        }
        canvas.save();
        canvas.clipRect(mLeft, 0, mRight, mBottom);
        drawData(canvas);
        canvas.restore();
    }

    protected abstract void drawData(Canvas canvas);

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || isEmpty()) return false;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = event.getX();
                mDragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                // Dragging follows the finger only, with no fling afterwards, while the library
                // decelerates a fling when drag deceleration is enabled.
                if (mDragEnabled && Math.abs(event.getX() - mDownX) > 8 * dp) {
                    mDragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                    mViewX -= (event.getX() - mLastX) / (mRight - mLeft) * mVisibleRange;
                    invalidate();
                }
                mLastX = event.getX();
                return true;
            case MotionEvent.ACTION_UP:
                // A tap always selects the nearest entry; tapping the value already selected does
                // not clear the selection, as it does in the library.
                if (!mDragging) {
                    Entry best = null;
                    int bestSet = -1;
                    float bestD = Float.MAX_VALUE;
                    for (int i = 0; i < mData.getDataSetCount(); i++) {
                        DataSet<?> set = mData.set(i);
                        for (Entry e : set.getValues()) {
                            float d = Math.abs(px(e.getX()) - event.getX()) + Math.abs(py(e.getY(), set.getAxisDependency()) - event.getY()) / 100;
                            if (d < bestD) {
                                bestD = d;
                                best = e;
                                bestSet = i;
                            }
                        }
                    }
                    select(best, best == null ? null : new Highlight(best.getX(), best.getY(), bestSet));
                }
                return true;
        }
        return false;
    }
}
