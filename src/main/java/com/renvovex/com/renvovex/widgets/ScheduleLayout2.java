/*
 * Vertical layout that inserts a 280dp MonthCalendarView2 at the top, above any children inflated
 * from XML. It passes the click listener and goToday through to that calendar. onCalendarScroll
 * scrolls all of its content up or down, collapsing the calendar, but never past the point where
 * one sixth of its height stays visible.
 */
package com.renvovex.com.renvovex.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.renvovex.com.renvovex.azinterface.OnCalendarClickListener;

/**
 * 施工日志日历：上方月历，可上下收起展开
 */
public class ScheduleLayout2 extends LinearLayout {
    private final MonthCalendarView2 mcvCalendar;

    public ScheduleLayout2(Context context) {
        this(context, null);
    }

    public ScheduleLayout2(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mcvCalendar = new MonthCalendarView2(context);
        // The constructor runs before XML children are added, so index 0 keeps the calendar first.
        addView(mcvCalendar, 0, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (280 * context.getResources().getDisplayMetrics().density)));
    }

    public MonthCalendarView2 getMonthCalendar() {
        return mcvCalendar;
    }

    public void setOnCalendarClickListener(OnCalendarClickListener listener) {
        mcvCalendar.setOnCalendarClickListener(listener);
    }

    /**
     * 月历收起(distanceY>0向上)或展开，最多收起到只剩一行
     */
    public void onCalendarScroll(float distanceY) {
        // E.g. a 840px calendar allows up to 700px of scroll; before layout the height is 0, so no
        // scroll happens.
        int max = mcvCalendar.getHeight() * 5 / 6;
        // scrollTo moves every child together, so the content below follows the calendar up.
        scrollTo(0, (int) Math.max(0, Math.min(max, getScrollY() + distanceY)));
    }

    public void goToday() {
        mcvCalendar.setTodayToView();
    }
}
