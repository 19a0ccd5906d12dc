/*
 * Subclass that passes one spacing value unchanged to SpaceGridItemDecoration.
 */
package com.renvovex.com.renvovex.widgets;

/**
 * 网格间距（列数取自GridLayoutManager）
 */
public class SpaceGridItemDecoration2a extends SpaceGridItemDecoration {

    public SpaceGridItemDecoration2a(int space) {
        super(space);
    }
}
