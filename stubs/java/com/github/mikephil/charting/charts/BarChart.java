// Stand-in for MPAndroidChart 3 BarChart: one bar per entry, centred on its x, values above
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;

import java.util.List;

public class BarChart extends BarLineChartBase<BarData> {
    private boolean mFitBars, mDrawBarShadow, mHighlightFullBar;

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFitBars(boolean enabled) {
        mFitBars = enabled;
    }

    /**
     * Stored only; no shadow is drawn behind bars, while the library draws one when this is on.
     */
    public void setDrawBarShadow(boolean enabled) {
        mDrawBarShadow = enabled;
    }

    public void setHighlightFullBarEnabled(boolean enabled) {
        mHighlightFullBar = enabled;
    }

    @Override
    protected float dataXMin() {
        return super.dataXMin() - (mFitBars ? mData.getBarWidth() / 2 : 0);
    }

    @Override
    protected float dataXMax() {
        return super.dataXMax() + (mFitBars ? mData.getBarWidth() / 2 : 0);
    }

    @Override
    protected void drawData(Canvas canvas) {
        Paint p = mPaint;
        p.setStyle(Paint.Style.FILL);
        p.setTextAlign(Paint.Align.CENTER);
        float half = mData.getBarWidth() / 2;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            DataSet<?> set = mData.set(i);
            List<? extends Entry> values = set.getValues();
            for (int k = 0; k < values.size(); k++) {
                Entry e = values.get(k);
                float top = py(Math.max(e.getY(), 0) * mPhase, set.getAxisDependency()), bottom = py(Math.min(e.getY(), 0) * mPhase, set.getAxisDependency());
                boolean high = mHighlight != null && mHighlight.getDataSetIndex() == i && mHighlight.getX() == e.getX();
                p.setColor(set.getColor(k));
                // A highlighted bar keeps its own colour at alpha 120; the library draws the set's
                // highlight colour over it instead.
                if (high) p.setAlpha(120);
                canvas.drawRect(px(e.getX() - half), top, px(e.getX() + half), bottom, p);
                if (set.isDrawValuesEnabled() && set.getValueTextSize() > 0) {
                    p.setColor(set.getValueTextColor(k));
                    p.setTextSize(set.getValueTextSize() * dp);
                    canvas.drawText(set.getFormattedValue(e.getY()), px(e.getX()), top - 4 * dp, p);
                }
            }
        }
    }
}
