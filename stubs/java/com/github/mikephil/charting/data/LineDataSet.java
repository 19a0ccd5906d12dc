// Stand-in for MPAndroidChart 3 LineDataSet: line, circles and fill settings
package com.github.mikephil.charting.data;

import android.graphics.DashPathEffect;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineDataSet extends DataSet<Entry> implements ILineDataSet {
    public enum Mode {LINEAR, HORIZONTAL_BEZIER}

    private Mode mMode = Mode.LINEAR;
    private float mLineWidth = 2.5f, mCircleRadius = 4f;
    private int mCircleColor = 0xFF8CEAFF, mFillColor = 0xFF8CEAFF;
    private boolean mDrawCircleHole = true, mDrawFilled;
    private DashPathEffect mDashPathEffect, mHighlightDashPathEffect;
    private IFillFormatter mFillFormatter;
    private Drawable mFillDrawable;

    public LineDataSet(List<Entry> yVals, String label) {
        super(yVals, label);
    }

    public void setMode(Mode mode) {
        mMode = mode;
    }

    /**
     * Any width is stored as given, unlike MPAndroidChart, which caps it at 10 and converts dp to
     * pixels.
     */
    public void setLineWidth(float width) {
        mLineWidth = width;
    }

    /**
     * Any radius is stored, unlike MPAndroidChart, which rejects radii below 1 and converts dp to
     * pixels.
     */
    public void setCircleRadius(float radius) {
        mCircleRadius = radius;
    }

    public void setCircleColor(int color) {
        mCircleColor = color;
    }

    public void setDrawCircleHole(boolean enabled) {
        mDrawCircleHole = enabled;
    }

    public void enableDashedLine(float lineLength, float spaceLength, float phase) {
        mDashPathEffect = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }

    public void enableDashedHighlightLine(float lineLength, float spaceLength, float phase) {
        mHighlightDashPathEffect = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }

    public void setDrawFilled(boolean filled) {
        mDrawFilled = filled;
    }

    public void setFillFormatter(IFillFormatter formatter) {
        mFillFormatter = formatter;
    }

    public void setFillDrawable(Drawable drawable) {
        mFillDrawable = drawable;
    }

    public void setFillColor(int color) {
        mFillColor = color;
        mFillDrawable = null;
    }

    public Mode getMode() {
        return mMode;
    }

    public float getLineWidth() {
        return mLineWidth;
    }

    public float getCircleRadius() {
        return mCircleRadius;
    }

    public int getCircleColor() {
        return mCircleColor;
    }

    public int getFillColor() {
        return mFillColor;
    }

    public boolean isDrawCircleHoleEnabled() {
        return mDrawCircleHole;
    }

    public boolean isDrawFilledEnabled() {
        return mDrawFilled;
    }

    public DashPathEffect getDashPathEffect() {
        return mDashPathEffect;
    }

    public DashPathEffect getHighlightDashPathEffect() {
        return mHighlightDashPathEffect;
    }

    public IFillFormatter getFillFormatter() {
        return mFillFormatter;
    }

    public Drawable getFillDrawable() {
        return mFillDrawable;
    }
}
