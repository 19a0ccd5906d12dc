// Stand-in for MPAndroidChart 3 AxisBase: range, grid, axis line, labels and formatter
package com.github.mikephil.charting.components;

import android.graphics.DashPathEffect;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase extends ComponentBase {
    protected boolean mDrawGridLines = true, mDrawAxisLine = true, mCenterAxisLabels, mCustomMin, mCustomMax;
    protected int mGridColor = 0xFFA0A0A0, mAxisLineColor = 0xFF808080, mLabelCount = 6;
    protected float mAxisLineWidth = 1f, mGranularity = 1f, mAxisMinimum, mAxisMaximum;
    protected DashPathEffect mGridDashPathEffect;
    protected ValueFormatter mAxisValueFormatter;

    public void setDrawGridLines(boolean enabled) {
        mDrawGridLines = enabled;
    }

    public void setDrawAxisLine(boolean enabled) {
        mDrawAxisLine = enabled;
    }

    public void setGridColor(int color) {
        mGridColor = color;
    }

    public void setAxisLineColor(int color) {
        mAxisLineColor = color;
    }

    /**
     * The width is stored as given, unlike MPAndroidChart, which converts it from dp to pixels.
     */
    public void setAxisLineWidth(float width) {
        mAxisLineWidth = width;
    }

    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        mGridDashPathEffect = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }

    public void setLabelCount(int count) {
        mLabelCount = Math.max(2, Math.min(25, count));
    }

    /**
     * The force flag is ignored, unlike MPAndroidChart, where force makes the axis show exactly
     * this many labels.
     */
    public void setLabelCount(int count, boolean force) {
        setLabelCount(count);
    }

    public void setGranularity(float granularity) {
        mGranularity = granularity;
    }

    public void setCenterAxisLabels(boolean enabled) {
        mCenterAxisLabels = enabled;
    }

    public void setValueFormatter(ValueFormatter f) {
        mAxisValueFormatter = f;
    }

    // Limit lines are not used by the app, so there is nothing to put behind the data.
    public void setDrawLimitLinesBehindData(boolean enabled) {
    }

    public void setAxisMinimum(float min) {
        mCustomMin = true;
        mAxisMinimum = min;
    }

    public void setAxisMinValue(float min) {
        setAxisMinimum(min);
    }

    public void setAxisMaximum(float max) {
        mCustomMax = true;
        mAxisMaximum = max;
    }

    public float getAxisMinimum() {
        return mAxisMinimum;
    }

    public float getAxisMaximum() {
        return mAxisMaximum;
    }

    public void calculate(float dataMin, float dataMax) {
        float min = mCustomMin ? mAxisMinimum : dataMin, max = mCustomMax ? mAxisMaximum : dataMax;
        if (max - min == 0f) {
            max += 1f;
            min -= 1f;
        }
        mAxisMinimum = min;
        mAxisMaximum = max;
    }

    public boolean drawGridLines() {
        return mDrawGridLines;
    }

    public boolean drawAxisLine() {
        return mDrawAxisLine;
    }

    public int getGridColor() {
        return mGridColor;
    }

    public DashPathEffect getGridDashPathEffect() {
        return mGridDashPathEffect;
    }

    public int getAxisLineColor() {
        return mAxisLineColor;
    }

    public float getAxisLineWidth() {
        return mAxisLineWidth;
    }

    public float getGranularity() {
        return mGranularity;
    }

    public boolean isCenterAxisLabels() {
        return mCenterAxisLabels;
    }

    public int labelCount() {
        return mLabelCount;
    }

    /**
     * Labels are spread evenly from minimum to maximum. With min 0, max 10 and 6 labels, the step
     * is 10 / 5 = 2, giving 0, 2, 4, 6, 8, 10. Granularity is not applied here, unlike
     * MPAndroidChart, which rounds the step to a readable size no smaller than the granularity.
     */
    public float labelValue(int i) {
        return mAxisMinimum + i * (mAxisMaximum - mAxisMinimum) / (mLabelCount - 1);
    }

    public String getFormattedLabel(float value) {
        if (mAxisValueFormatter != null) return mAxisValueFormatter.getFormattedValue(value);
        return value == (long) value ? String.valueOf((long) value) : String.valueOf(Math.round(value * 10) / 10f);
    }
}
