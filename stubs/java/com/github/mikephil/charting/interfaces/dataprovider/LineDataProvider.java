// Stand-in for MPAndroidChart 3 LineDataProvider
package com.github.mikephil.charting.interfaces.dataprovider;

public interface LineDataProvider {
}
