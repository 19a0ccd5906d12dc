// Stand-in for MPAndroidChart 3 PieChart: slices from the rotation angle, optional hole, values, tap to select
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.List;

public class PieChart extends Chart<PieData> {
    private boolean mUsePercentValues, mDrawHole = true, mDrawCenterText = true, mRotateEnabled = true;
    private int mHoleColor = 0xFFFFFFFF, mTransparentCircleColor = 0xFFFFFFFF, mEntryLabelColor = 0xFFFFFFFF;
    private float mHoleRadiusPercent = 50f, mTransparentCircleRadiusPercent = 55f, mRotationAngle = 270f, mEntryLabelTextSize = 13f;
    private final RectF mExtraOffsets = new RectF(), mOval = new RectF();

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUsePercentValues(boolean enabled) {
        mUsePercentValues = enabled;
    }

    public void setExtraOffsets(float left, float top, float right, float bottom) {
        mExtraOffsets.set(left, top, right, bottom);
    }

    public void setDrawHoleEnabled(boolean enabled) {
        mDrawHole = enabled;
    }

    public void setHoleColor(int color) {
        mHoleColor = color;
    }

    public void setHoleRadius(float percent) {
        mHoleRadiusPercent = percent;
    }

    /**
     * Stored only; no translucent ring is drawn around the hole, while the library draws one by
     * default.
     */
    public void setTransparentCircleColor(int color) {
        mTransparentCircleColor = color;
    }

    public void setTransparentCircleRadius(float percent) {
        mTransparentCircleRadiusPercent = percent;
    }

    public void setDrawCenterText(boolean enabled) {
        mDrawCenterText = enabled;
    }

    public void setRotationAngle(float angle) {
        mRotationAngle = angle;
    }

    public void setRotationEnabled(boolean enabled) {
        mRotateEnabled = enabled;
    }

    /**
     * Entry labels are never drawn, so label colour and size have no effect; the library draws
     * each slice's label by default.
     */
    public void setEntryLabelColor(int color) {
        mEntryLabelColor = color;
    }

    public void setEntryLabelTextSize(float size) {
        mEntryLabelTextSize = size;
    }

    private float total() {
        float total = 0;
        for (PieEntry e : mData.getDataSet().getValues()) total += Math.abs(e.getValue());
        return total;
    }

    private void layoutOval() {
        float shift = mData.getDataSet().getSelectionShift() * dp;
        float l = mExtraOffsets.left * dp + shift, t = mExtraOffsets.top * dp + shift;
        float w = getWidth() - l - mExtraOffsets.right * dp - shift, h = getHeight() - t - mExtraOffsets.bottom * dp - shift;
        float r = Math.min(w, h) / 2;
        mOval.set(l + w / 2 - r, t + h / 2 - r, l + w / 2 + r, t + h / 2 + r);
    }

    @Override
    protected void drawChart(Canvas canvas) {
        layoutOval();
        PieDataSet set = mData.getDataSet();
        List<PieEntry> values = set.getValues();
        float total = total(), angle = mRotationAngle, r = mOval.width() / 2, shift = set.getSelectionShift() * dp;
        Paint p = mPaint;
        p.setStyle(Paint.Style.FILL);
        p.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < values.size(); i++) {
            float sweep = total == 0 ? 0 : Math.abs(values.get(i).getValue()) / total * 360f * mPhase;
            double mid = Math.toRadians(angle + sweep / 2);
            boolean high = mHighlight != null && (int) mHighlight.getX() == i;
            RectF oval = new RectF(mOval);
            if (high) oval.offset((float) Math.cos(mid) * shift, (float) Math.sin(mid) * shift);
            p.setColor(set.getColor(i));
            canvas.drawArc(oval, angle, sweep, true, p);
            if (set.isDrawValuesEnabled() && set.getValueTextSize() > 0) {
                boolean outside = set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
                float tr = outside ? r * 1.1f : mDrawHole ? r * (1 + mHoleRadiusPercent / 100) / 2 : r * 0.7f;
                float cx = mOval.centerX() + (float) Math.cos(mid) * tr, cy = mOval.centerY() + (float) Math.sin(mid) * tr;
                if (outside) {
                    p.setColor(set.getValueLineColor());
                    p.setStrokeWidth(set.getValueLineWidth() * dp);
                    canvas.drawLine(mOval.centerX() + (float) Math.cos(mid) * r, mOval.centerY() + (float) Math.sin(mid) * r, cx, cy, p);
                }
                float value = values.get(i).getValue();
                p.setColor(set.getValueTextColor(i));
                p.setTextSize(set.getValueTextSize() * dp);
                canvas.drawText(set.getFormattedValue(mUsePercentValues && total != 0 ? value / total * 100f : value), cx, cy, p);
            }
            angle += sweep;
        }
        if (mDrawHole) {
            p.setColor(mHoleColor);
            canvas.drawCircle(mOval.centerX(), mOval.centerY(), r * mHoleRadiusPercent / 100, p);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || isEmpty()) return false;
        if (event.getAction() == MotionEvent.ACTION_UP) {
            layoutOval();
            float dx = event.getX() - mOval.centerX(), dy = event.getY() - mOval.centerY();
            float r = mOval.width() / 2, dist = (float) Math.hypot(dx, dy);
            int index = -1;
            if (dist <= r && (!mDrawHole || dist >= r * mHoleRadiusPercent / 100)) {
                float a = (float) ((Math.toDegrees(Math.atan2(dy, dx)) - mRotationAngle) % 360 + 720) % 360, total = total(), sum = 0;
                List<PieEntry> values = mData.getDataSet().getValues();
                for (int i = 0; i < values.size() && index < 0; i++) {
                    sum += total == 0 ? 0 : Math.abs(values.get(i).getValue()) / total * 360f;
                    if (a < sum) index = i;
                }
            }
            PieEntry e = index < 0 ? null : mData.getDataSet().getValues().get(index);
            select(e, e == null ? null : new Highlight(index, e.getValue(), 0));
        }
        return true;
    }
}
