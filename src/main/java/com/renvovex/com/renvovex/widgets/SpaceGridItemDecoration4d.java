/*
 * Subclass that passes one spacing value unchanged to SpaceGridItemDecoration.
 */
package com.renvovex.com.renvovex.widgets;

/**
 * 网格间距（列数取自GridLayoutManager）
 */
public class SpaceGridItemDecoration4d extends SpaceGridItemDecoration {

    public SpaceGridItemDecoration4d(int space) {
        super(space);
    }
}
