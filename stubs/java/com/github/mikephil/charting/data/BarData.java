// Stand-in for MPAndroidChart 3 BarData: bar width and grouping of several sets
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarData extends ChartData<IBarDataSet> {
    private float mBarWidth = 0.85f;

    public BarData(List<IBarDataSet> dataSets) {
        super(dataSets);
    }

    public void setBarWidth(float width) {
        mBarWidth = width;
    }

    public float getBarWidth() {
        return mBarWidth;
    }

    /**
     * A single set is grouped here without error, unlike MPAndroidChart, which throws when fewer
     * than two sets are held.
     */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        int maxCount = 0;
        for (int i = 0; i < mDataSets.size(); i++) maxCount = Math.max(maxCount, set(i).getValues().size());
        float interval = mDataSets.size() * (mBarWidth + barSpace) + groupSpace;
        for (int i = 0; i < maxCount; i++) {
            float start = fromX + groupSpace / 2f;
            for (int s = 0; s < mDataSets.size(); s++) {
                List<? extends Entry> values = set(s).getValues();
                if (i < values.size()) values.get(i).setX(start + barSpace / 2f + mBarWidth / 2f);
                start += barSpace + mBarWidth;
            }
            fromX += interval;
        }
    }
}
