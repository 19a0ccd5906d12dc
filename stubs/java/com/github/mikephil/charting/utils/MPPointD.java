// Stand-in for MPAndroidChart 3 MPPointD: a point in pixels
package com.github.mikephil.charting.utils;

public class MPPointD {
    public double x, y;

    public MPPointD(double x, double y) {
        this.x = x;
        this.y = y;
    }
}
