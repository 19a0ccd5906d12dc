// Stand-in for MPAndroidChart 3 XAxis (labels are drawn below the chart)
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
    public enum XAxisPosition {BOTTOM}

    /**
     * The default here is BOTTOM, unlike MPAndroidChart, where it is TOP.
     */
    private XAxisPosition mPosition = XAxisPosition.BOTTOM;

    public void setPosition(XAxisPosition pos) {
        mPosition = pos;
    }
}
