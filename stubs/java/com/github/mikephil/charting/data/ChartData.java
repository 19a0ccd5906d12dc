// Stand-in for MPAndroidChart 3 ChartData: the data sets of one chart
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class ChartData<T> {
    protected List<T> mDataSets;

    public ChartData(List<T> sets) {
        mDataSets = sets == null ? new ArrayList<T>() : sets;
    }

    @SafeVarargs
    public ChartData(T... sets) {
        this(new ArrayList<>(Arrays.asList(sets)));
    }

    public int getDataSetCount() {
        return mDataSets.size();
    }

    public T getDataSetByIndex(int index) {
        return mDataSets.get(index);
    }

    /**
     * MPAndroidChart's ChartData has no set method; this stub adds it and casts each stored set to
     * DataSet, which the loops below rely on.
     */
    public DataSet<?> set(int index) {
        return (DataSet<?>) mDataSets.get(index);
    }

    public int getEntryCount() {
        int count = 0;
        for (int i = 0; i < mDataSets.size(); i++) count += set(i).getValues().size();
        return count;
    }

    // Minimum and maximum are found afresh on every draw, so there is nothing to recompute.
    public void notifyDataChanged() {
    }

    public void setValueTextSize(float size) {
        for (int i = 0; i < mDataSets.size(); i++) set(i).setValueTextSize(size);
    }

    public void setValueTextColor(int color) {
        for (int i = 0; i < mDataSets.size(); i++) set(i).setValueTextColor(color);
    }

    public void setValueFormatter(ValueFormatter f) {
        for (int i = 0; i < mDataSets.size(); i++) set(i).setValueFormatter(f);
    }
}
