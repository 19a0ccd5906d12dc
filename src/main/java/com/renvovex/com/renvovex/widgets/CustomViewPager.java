/*
 * A ViewPager whose paging can be switched off entirely, or limited so that leftward finger drags
 * are swallowed. Both flags can change at any time through the setters and are read on every touch
 * event. dispatchTouchEvent tracks the last x position to find the drag direction before the pager
 * handles the move.
 */
package com.renvovex.com.renvovex.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class CustomViewPager extends ViewPager {
    private boolean isCanScroll = true;
    private boolean isCanLeft = true;
    private float beforeX;

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScanScroll(boolean isCanScroll) {
        this.isCanScroll = isCanScroll;
    }

    public void setScanLeftScroll(boolean isCanLeft) {
        this.isCanLeft = isCanLeft;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Returning false when scrolling is off keeps the pager from intercepting, so child views
        // still get the touches.
        return isCanScroll && super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return isCanScroll && super.onTouchEvent(event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
       int action= ev.getAction();
        switch (action){
            case MotionEvent.ACTION_DOWN: //按下的时候
                beforeX = ev.getX();

                break;
            case MotionEvent.ACTION_MOVE: //移动时判定方向

                // Example: down at x=300 and a move to x=280 gives -20, which counts as a leftward
                // drag.
                float new_x =ev.getX()-beforeX;
                if(new_x <0 ){ //向左
                    if (!isCanLeft) {     //不让左拉
                        return  true; //消费该事件，不交给 ViewPager 处理
                    }
                }
                // A blocked left move returns before this line, so the next move is measured from
                // the last allowed position.
                beforeX = ev.getX();
                break;

        }
        return super.dispatchTouchEvent(ev);
    }
}
