// Stand-in for MPAndroidChart 3 IBarDataSet
package com.github.mikephil.charting.interfaces.datasets;

public interface IBarDataSet {
}
