/*
 * Data for one pie slice: its ARGB color, its relative share, and whether it is drawn pulled out.
 */
package com.renvovex.com.renvovex.widgets;

/**
 * 饼图的一块：颜色和占比
 */
public class PieModel {
    public int color;
    public float percent;
    public boolean selected;

    public PieModel(int color, float percent) {
        this.color = color;
        this.percent = percent;
    }
}
