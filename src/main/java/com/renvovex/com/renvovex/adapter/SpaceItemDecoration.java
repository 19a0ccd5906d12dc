/*
 * Gives every RecyclerView item the same fixed pixel offsets on all four sides, fixed once in the
 * constructor.
 */
package com.renvovex.com.renvovex.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 每一项四周留出固定间距（px）
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int left, top, right, bottom;

    public SpaceItemDecoration(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Offsets apply to every item, so two neighbours are separated by bottom plus top; e.g. 8
        // + 8 gives 16 px.
        outRect.set(left, top, right, bottom);
    }
}
