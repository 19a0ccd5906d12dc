// Stand-in for MPAndroidChart 3 IndexAxisValueFormatter (the app overrides getFormattedValue)
package com.github.mikephil.charting.formatter;

/**
 * This stub holds no label array, so it returns the plain number. MPAndroidChart instead maps the
 * value to a label by its index.
 */
public class IndexAxisValueFormatter extends ValueFormatter {
}
