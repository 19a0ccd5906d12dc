/*
 * Alphabet index bar that shows A to Z and # in equal vertical slots. A touch maps its Y position
 * to a slot. Each time the slot changes, it highlights that letter, tells the move listener, and
 * shows the letter in the optional hint TextView. UP or CANCEL clears the highlight and hides the
 * hint. choose is -1 whenever no letter is active.
 */
package com.renvovex.com.renvovex.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * 通讯录右侧字母索引条
 */
public class SideBarMenu extends View {
    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int choose = -1;
    private TextView mTextView;
    private OnMoveListener mOnMoveListener;

    public SideBarMenu(Context context) {
        this(context, null);
    }

    public SideBarMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * 滑动时显示当前字母的提示框
     */
    public void setTextView(TextView textView) {
        mTextView = textView;
    }

    public void setOnMoveListener(OnMoveListener onMoveListener) {
        mOnMoveListener = onMoveListener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 27 equal slots, e.g. an 810px view gives 30px per letter.
        float itemHeight = getHeight() / (float) LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            mPaint.setColor(i == choose ? Color.parseColor("#37cc37") : Color.parseColor("#666666"));
            // Puts each letter's baseline 75% of the way down its slot.
            canvas.drawText(LETTERS[i], getWidth() / 2f, itemHeight * i + itemHeight * 0.75f, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // E.g. y=95 in an 810px view gives 95/810*27 = 3.17, so index 3, "D"; the int cast
        // truncates toward zero, so a touch slightly above the top still maps to "A".
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                choose = -1;
                if (mTextView != null) {
                    mTextView.setVisibility(View.GONE);
                }
                break;
            default:
                // Reports only a change of letter, so moving within one slot calls the listener
                // once; indexes outside the bar are ignored.
                if (index != choose && index >= 0 && index < LETTERS.length) {
                    choose = index;
                    if (mOnMoveListener != null) {
                        mOnMoveListener.onMove(LETTERS[index]);
                    }
                    if (mTextView != null) {
                        mTextView.setText(LETTERS[index]);
                        mTextView.setVisibility(View.VISIBLE);
                    }
                }
                break;
        }
        // Redraws on every event so the highlight follows choose.
        invalidate();
        return true;
    }

    public interface OnMoveListener {
        void onMove(String letter);
    }
}
