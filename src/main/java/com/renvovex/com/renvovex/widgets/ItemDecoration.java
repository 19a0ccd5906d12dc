/*
 * Adds space pixels to the left of every item except adapter position 0, so a horizontal list gets
 * equal gaps between items and no leading gap.
 */
package com.renvovex.com.renvovex.widgets;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 横向列表的间距：除第一项外左侧留space
 */
public class ItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public ItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Also false for -1 (an item being removed), which gets no offset.
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.left = space;
        }
    }
}
