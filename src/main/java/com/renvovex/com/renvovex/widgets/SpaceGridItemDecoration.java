/*
 * Grid spacing that splits space so the gaps between columns are equal and the outer edges get
 * none, and adds rowSpace above every item from the second row on. It assumes each item takes one
 * cell, since the column is position % spanCount. With a layout manager that is not a grid,
 * spanCount is 1, so items get only the top gap from position 1 on.
 */
package com.renvovex.com.renvovex.widgets;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格间距：列与列之间等距（两侧不留），第二行起上方留行距
 */
public class SpaceGridItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;
    private final int rowSpace;

    public SpaceGridItemDecoration(int space) {
        this(space, space);
    }

    protected SpaceGridItemDecoration(int space, int rowSpace) {
        this.space = space;
        this.rowSpace = rowSpace;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position < 0) {
            return;
        }
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        int spanCount = manager instanceof GridLayoutManager ? ((GridLayoutManager) manager).getSpanCount() : 1;
        int column = position % spanCount;
        // E.g. span 3 and space 30: column 0 gets 0/20, column 1 gets 10/10, column 2 gets 20/0,
        // so each gap between columns is 30.
        outRect.left = column * space / spanCount;
        outRect.right = space - (column + 1) * space / spanCount;
        if (position >= spanCount) {
            outRect.top = rowSpace;
        }
    }
}
