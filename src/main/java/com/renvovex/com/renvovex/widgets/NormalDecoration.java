/*
 * Abstract decoration that draws group headers for a list. The subclass names each adapter
 * position's group. An item whose name is non-null and differs from the previous item's name gets
 * a 36dp top gap, and onDraw paints a gray bar with the name into that gap. Only neighbors are
 * compared, so items of one group must be next to each other or the header repeats.
 */
package com.renvovex.com.renvovex.widgets;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 分组标题：标题与上一项不同的项上方画一条标题栏
 */
public abstract class NormalDecoration extends RecyclerView.ItemDecoration {
    private final Paint mBgPaint = new Paint();
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public NormalDecoration() {
        mBgPaint.setColor(Color.parseColor("#f5f5f5"));
        mTextPaint.setColor(Color.parseColor("#999999"));
    }

    /**
     * Called with any adapter position, including the one before the first visible item; null
     * means this item gets no header.
     */
    public abstract String getHeaderName(int position);

    private boolean isFirstInGroup(int position) {
        if (position == 0) {
            return true;
        }
        // TextUtils.equals treats two nulls as equal, so a named item after a null-named one gets
        // a header.
        return !TextUtils.equals(getHeaderName(position), getHeaderName(position - 1));
    }

    private int headerHeight(RecyclerView parent) {
        // 36dp in pixels, e.g. 108px at density 3.
        return (int) (36 * parent.getResources().getDisplayMetrics().density);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Position -1, an item being removed, gets no gap.
        if (position >= 0 && getHeaderName(position) != null && isFirstInGroup(position)) {
            outRect.top = headerHeight(parent);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int height = headerHeight(parent);
        float density = parent.getResources().getDisplayMetrics().density;
        mTextPaint.setTextSize(14 * density);
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position < 0) {
                continue;
            }
            String name = getHeaderName(position);
            if (name == null || !isFirstInGroup(position)) {
                continue;
            }
            // The bar fills the offset space directly above the child's top edge.
            int bottom = child.getTop();
            c.drawRect(parent.getPaddingLeft(), bottom - height, parent.getWidth() - parent.getPaddingRight(), bottom, mBgPaint);
            // Starts the text 15dp in and places the baseline so the text sits about centered in
            // the bar height.
            c.drawText(name, parent.getPaddingLeft() + 15 * density, bottom - (height - mTextPaint.getTextSize()) / 2 - mTextPaint.descent(), mTextPaint);
        }
    }
}
