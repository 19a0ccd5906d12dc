/*
 * Subclass that passes space, then rowSpace, unchanged to SpaceGridItemDecoration.
 */
package com.renvovex.com.renvovex.widgets;

/**
 * 网格间距：列间距与行间距分开设置
 */
public class SpaceGridItemDecoration6 extends SpaceGridItemDecoration {

    public SpaceGridItemDecoration6(int space, int rowSpace) {
        super(space, rowSpace);
    }
}
