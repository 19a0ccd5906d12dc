/*
 * A TextSwitcher that makes its own single-line TextViews and swaps text with a vertical slide:
 * the new line rises from below as the old one leaves at the top. Call next to install the slide
 * animations, then setText to start the change.
 */
package com.renvovex.com.renvovex.widgets;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

/**
 * 竖直滚动切换的单行文字（公告）
 */
public class AutoVerticalScrollTextView extends TextSwitcher implements ViewSwitcher.ViewFactory {
    private final Context mContext;
    private Animation mInUp, mOutUp;

    public AutoVerticalScrollTextView(Context context) {
        this(context, null);
    }

    public AutoVerticalScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        setFactory(this);
        // Y values are fractions of the view's own height: 1 to 0 brings text up from one height
        // below, and 0 to -1 moves it one height up and out.
        mInUp = createAnim(1, 0);
        mOutUp = createAnim(0, -1);
    }

    private Animation createAnim(float fromY, float toY) {
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        // Both directions take 600 ms, so the incoming and outgoing lines move together.
        animation.setDuration(600);
        return animation;
    }

    /**
     * 向上滚动到下一条，之后setText的文字从下方滚入
     */
    public void next() {
        // Compared by identity so the same animation objects are not set again on every call.
        if (getInAnimation() != mInUp) {
            setInAnimation(mInUp);
        }
        if (getOutAnimation() != mOutUp) {
            setOutAnimation(mOutUp);
        }
    }

    @Override
    public View makeView() {
        // setFactory calls this for each of the switcher's two children, so both get the same
        // 14sp, single-line, ellipsized style.
        TextView textView = new TextView(mContext);
        textView.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setTextColor(Color.parseColor("#333333"));
        textView.setSingleLine();
        textView.setEllipsize(TextUtils.TruncateAt.END);
        return textView;
    }
}
