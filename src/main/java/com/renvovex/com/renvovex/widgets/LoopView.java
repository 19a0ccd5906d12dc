/*
 * Wheel picker that draws the strings in a column with the selected one at the vertical center,
 * between two divider lines. Dragging adds to offsetY, which shifts every row. On release, settle
 * animates offsetY to the nearest row. At the end it moves that row into selectedItem, zeroes the
 * offset and notifies the listener. Row positions always depend on selectedItem and offsetY
 * together, so the two must change as a pair.
 */
package com.renvovex.com.renvovex.widgets;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.renvovex.com.renvovex.azinterface.LoopScrollListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择器：上下拖动，松手停在最近一项并回调选中位置
 */
public class LoopView extends View {
    /**
     * The measured height fits seven rows.
     */
    private static final int VISIBLE_COUNT = 7;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<String> mDataList = new ArrayList<>();
    private LoopScrollListener mLoopListener;
    private float itemHeight;
    private float offsetY;
    private float lastY;
    private int selectedItem;

    public LoopView(Context context) {
        this(context, null);
    }

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
        mPaint.setTextAlign(Paint.Align.CENTER);
        // A row is 2.4 times the text size, e.g. 48px text gives a 115.2px row.
        itemHeight = mPaint.getTextSize() * 2.4f;
    }

    public void setDataList(List<String> list) {
        // Stores the given list itself, so later changes to it show on the next redraw.
        mDataList = list == null ? new ArrayList<String>() : list;
        // Keeps the current selection inside the new range; an empty list gives 0.
        setInitPosition(Math.min(selectedItem, Math.max(0, mDataList.size() - 1)));
    }

    public void setInitPosition(int position) {
        // Negative positions become 0; there is no upper clamp here.
        selectedItem = Math.max(0, position);
        offsetY = 0;
        invalidate();
    }

    public void setLoopListener(LoopScrollListener listener) {
        mLoopListener = listener;
    }

    public int getSelectedItem() {
        return selectedItem;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // resolveSize honors an exact or at-most height from the parent.
        int height = resolveSize((int) (itemHeight * VISIBLE_COUNT), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getHeight() / 2f;
        mPaint.setColor(Color.parseColor("#dddddd"));
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, mPaint);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, mPaint);
        for (int i = 0; i < mDataList.size(); i++) {
            // E.g. selected 3, i=5, row 115.2 and no drag puts the item at centerY+230.4.
            float y = centerY + (i - selectedItem) * itemHeight + offsetY;
            // Rows more than one row outside the view are not drawn.
            if (y < -itemHeight || y > getHeight() + itemHeight) {
                continue;
            }
            // Within half a row of the center counts as selected-looking, so the color follows
            // whichever row crosses the lines during a drag.
            boolean center = Math.abs(y - centerY) < itemHeight / 2;
            mPaint.setColor(center ? Color.parseColor("#313131") : Color.parseColor("#afafaf"));
            // Shifts the baseline so the text is vertically centered on y.
            canvas.drawText(mDataList.get(i), getWidth() / 2f, y - (mPaint.descent() + mPaint.ascent()) / 2, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // A downward drag gives a positive offset and brings earlier items toward the
                // center.
                offsetY += event.getY() - lastY;
                lastY = event.getY();
                invalidate();
                break;
            // UP, CANCEL and any other action settle the wheel.
            default:
                settle();
                break;
        }
        // Consuming every event keeps the MOVE and UP stream coming to this view.
        return true;
    }

    /**
     * 停到最近的一项
     */
    private void settle() {
        // E.g. offset 250 with row 115.2 rounds to 2 rows, so the target is selectedItem-2,
        // clamped to the list; an empty list clamps to 0.
        int moved = Math.round(offsetY / itemHeight);
        final int target = Math.max(0, Math.min(mDataList.size() - 1, selectedItem - moved));
        // The end value is the offset at which the target sits at the center: (selectedItem -
        // target) * itemHeight.
        ValueAnimator animator = ValueAnimator.ofFloat(offsetY, (selectedItem - target) * itemHeight);
        animator.setDuration(150);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                offsetY = (float) animation.getAnimatedValue();
                invalidate();
                // Setting selectedItem to target and zeroing the offset draws the same picture, so
                // the switch shows no jump.
                if (animation.getAnimatedFraction() >= 1f) {
                    selectedItem = target;
                    offsetY = 0;
                    invalidate();
                    if (mLoopListener != null) {
                        mLoopListener.onItemSelect(target);
                    }
                }
            }
        });
        animator.start();
    }
}
