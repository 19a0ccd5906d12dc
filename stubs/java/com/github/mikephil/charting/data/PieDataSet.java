// Stand-in for MPAndroidChart 3 PieDataSet: selection shift and where value texts go
package com.github.mikephil.charting.data;

import java.util.List;

public class PieDataSet extends DataSet<PieEntry> {
    public enum ValuePosition {INSIDE_SLICE, OUTSIDE_SLICE}

    private float mShift = 18f, mValueLineWidth = 1f, mValueLinePart1OffsetPercentage = 75f, mValueLinePart1Length = 0.3f, mValueLinePart2Length = 0.4f;
    private int mValueLineColor = 0xFF000000;
    private ValuePosition mXValuePosition = ValuePosition.INSIDE_SLICE, mYValuePosition = ValuePosition.INSIDE_SLICE;

    public PieDataSet(List<PieEntry> yVals, String label) {
        super(yVals, label);
    }

    /**
     * The shift is stored as given, unlike MPAndroidChart, which converts it from dp to pixels.
     */
    public void setSelectionShift(float shift) {
        mShift = shift;
    }

    public void setValueLineColor(int color) {
        mValueLineColor = color;
    }

    public void setValueLineWidth(float width) {
        mValueLineWidth = width;
    }

    public void setValueLinePart1OffsetPercentage(float percent) {
        mValueLinePart1OffsetPercentage = percent;
    }

    public void setValueLinePart1Length(float length) {
        mValueLinePart1Length = length;
    }

    public void setValueLinePart2Length(float length) {
        mValueLinePart2Length = length;
    }

    public void setXValuePosition(ValuePosition position) {
        mXValuePosition = position;
    }

    public void setYValuePosition(ValuePosition position) {
        mYValuePosition = position;
    }

    public float getSelectionShift() {
        return mShift;
    }

    public int getValueLineColor() {
        return mValueLineColor;
    }

    public float getValueLineWidth() {
        return mValueLineWidth;
    }

    public ValuePosition getYValuePosition() {
        return mYValuePosition;
    }
}
