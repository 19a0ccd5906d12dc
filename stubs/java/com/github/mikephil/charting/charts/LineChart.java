// Stand-in for MPAndroidChart 3 LineChart: lines (straight or horizontal bezier), fill, circles, values
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;

import java.util.List;

public class LineChart extends BarLineChartBase<LineData> implements LineDataProvider {
    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawData(Canvas canvas) {
        Paint p = mPaint;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            LineDataSet set = (LineDataSet) mData.getDataSetByIndex(i);
            List<Entry> values = set.getValues();
            if (values.isEmpty()) continue;
            Path path = new Path();
            float lastX = 0, lastY = 0;
            for (int k = 0; k < values.size(); k++) {
                Entry e = values.get(k);
                float x = px(e.getX()), y = py(e.getY() * mPhase, set.getAxisDependency());
                // Any mode other than horizontal bezier is drawn as straight segments; the library
                // also draws stepped and cubic curves.
                if (k == 0) path.moveTo(x, y);
                else if (set.getMode() == LineDataSet.Mode.HORIZONTAL_BEZIER) path.cubicTo((lastX + x) / 2, lastY, (lastX + x) / 2, y, x, y);
                else path.lineTo(x, y);
                lastX = x;
                lastY = y;
            }
            if (set.isDrawFilledEnabled()) {
                float fillY = py(set.getFillFormatter() != null ? set.getFillFormatter().getFillLinePosition(set, this)
                        : Math.max(getAxisLeft().getAxisMinimum(), 0), set.getAxisDependency());
                Path fill = new Path(path);
                fill.lineTo(lastX, fillY);
                fill.lineTo(px(values.get(0).getX()), fillY);
                fill.close();
                Drawable drawable = set.getFillDrawable();
                if (drawable != null) {
                    canvas.save();
                    canvas.clipPath(fill);
                    drawable.setBounds((int) mLeft, (int) mTop, (int) mRight, (int) mBottom);
                    drawable.draw(canvas);
                    canvas.restore();
                } else {
                    p.setStyle(Paint.Style.FILL);
                    // Fill alpha is fixed at 85, the library's default, so a set's own fill alpha
                    // is not applied.
                    p.setColor(set.getFillColor() & 0x00FFFFFF | 85 << 24);
                    canvas.drawPath(fill, p);
                }
            }
            p.setStyle(Paint.Style.STROKE);
            p.setStrokeWidth(set.getLineWidth() * dp);
            p.setColor(set.getColor());
            p.setPathEffect(set.getDashPathEffect());
            canvas.drawPath(path, p);
            p.setPathEffect(null);
            p.setStyle(Paint.Style.FILL);
            p.setTextAlign(Paint.Align.CENTER);
            p.setTextSize(set.getValueTextSize() * dp);
            for (Entry e : values) {
                float x = px(e.getX()), y = py(e.getY() * mPhase, set.getAxisDependency());
                // Circles are drawn for every entry with no check that circles are enabled, unlike
                // the library.
                p.setColor(set.getCircleColor());
                canvas.drawCircle(x, y, set.getCircleRadius() * dp, p);
                if (set.isDrawCircleHoleEnabled()) {
                    p.setColor(0xFFFFFFFF);
                    canvas.drawCircle(x, y, set.getCircleRadius() * dp / 2, p);
                }
                if (set.isDrawIconsEnabled() && e.getIcon() != null) {
                    int r = (int) (set.getCircleRadius() * dp * 2);
                    e.getIcon().setBounds((int) x - r, (int) y - r * 3, (int) x + r, (int) y - r);
                    e.getIcon().draw(canvas);
                }
                if (set.isDrawValuesEnabled() && set.getValueTextSize() > 0) {
                    // Every value label takes the first value text colour; the library picks the
                    // colour by entry index.
                    p.setColor(set.getValueTextColor(0));
                    canvas.drawText(set.getFormattedValue(e.getY()), x, y - 6 * dp, p);
                }
            }
            // Only a vertical highlight line is drawn; the library also draws a horizontal one by
            // default.
            if (mHighlight != null && mHighlight.getDataSetIndex() == i) {
                p.setColor(set.getHighLightColor());
                p.setStrokeWidth(dp);
                p.setPathEffect(set.getHighlightDashPathEffect());
                canvas.drawLine(px(mHighlight.getX()), mTop, px(mHighlight.getX()), mBottom, p);
                p.setPathEffect(null);
            }
        }
    }
}
