/*
 * Subclass that passes one spacing value unchanged to SpaceGridItemDecoration.
 */
package com.renvovex.com.renvovex.widgets;

/**
 * 网格间距（列数取自GridLayoutManager）
 */
public class SpaceGridItemDecoration4c extends SpaceGridItemDecoration {

    public SpaceGridItemDecoration4c(int space) {
        super(space);
    }
}
