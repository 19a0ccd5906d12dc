// Stand-in for haibin CalendarView: a month grid (or the selected week) with scheme marks, tap to select, swipe for months
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.List;
import java.util.Map;

public class CalendarView extends View {
    private static final String WEEK = "日一二三四五六";
    private static final int THEME = 0xFF37CC37;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dp = getResources().getDisplayMetrics().density;
    private final java.util.Calendar today = java.util.Calendar.getInstance();
    private int year = today.get(java.util.Calendar.YEAR), month = today.get(java.util.Calendar.MONTH) + 1;
    private Calendar selected = day(year, month, today.get(java.util.Calendar.DAY_OF_MONTH));
    private Map<String, Calendar> schemes;
    private OnCalendarSelectListener selectListener;
    private OnMonthChangeListener monthListener;
    OnViewChangeListener viewListener;
    boolean weekMode;
    private float downX, downY;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    private static Calendar day(int y, int m, int d) {
        Calendar c = new Calendar();
        c.setYear(y);
        c.setMonth(m);
        c.setDay(d);
        return c;
    }

    public int getCurYear() {
        return today.get(java.util.Calendar.YEAR);
    }

    public int getCurMonth() {
        return today.get(java.util.Calendar.MONTH) + 1;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthListener = listener;
    }

    public void setOnViewChangeListener(OnViewChangeListener listener) {
        viewListener = listener;
    }

    public void setSchemeDate(Map<String, Calendar> mSchemeDates) {
        schemes = mSchemeDates;
        invalidate();
    }

    public void scrollToCurrent() {
        scrollToCalendar(getCurYear(), getCurMonth(), today.get(java.util.Calendar.DAY_OF_MONTH));
    }

    public void scrollToCalendar(int year, int month, int day) {
        select(day(year, month, day), false);
    }

    private void select(Calendar c, boolean isClick) {
        selected = c;
        if (c.getYear() != year || c.getMonth() != month) {
            year = c.getYear();
            month = c.getMonth();
            if (monthListener != null) monthListener.onMonthChange(year, month);
        }
        invalidate();
        if (selectListener != null) selectListener.onCalendarSelect(c, isClick);
    }

    private java.util.Calendar first() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c;
    }

    private float rowHeight() {
        return 46 * dp;
    }

    /**
     * The week always starts on Sunday here, unlike haibin's view, which can be set to start on
     * Monday or Saturday.
     */
    private int offset() {
        return first().get(java.util.Calendar.DAY_OF_WEEK) - 1;
    }

    private int selectedRow() {
        return (selected.getDay() + offset() - 1) / 7;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                (int) (30 * dp + rowHeight() * (weekMode ? 1 : 6)));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cw = getWidth() / 7f, rh = rowHeight();
        paint.setTextSize(13 * dp);
        paint.setColor(0xFF999999);
        for (int i = 0; i < 7; i++) canvas.drawText(WEEK.substring(i, i + 1), cw * (i + 0.5f), 20 * dp, paint);
        int offset = offset(), days = first().getActualMaximum(java.util.Calendar.DAY_OF_MONTH), selRow = selectedRow();
        paint.setTextSize(15 * dp);
        for (int d = 1; d <= days; d++) {
            int cell = d + offset - 1, row = cell / 7;
            if (weekMode && row != selRow) continue;
            float cx = cw * (cell % 7 + 0.5f), cy = 30 * dp + rh * ((weekMode ? 0 : row) + 0.5f);
            Calendar c = day(year, month, d);
            boolean isSel = c.toString().equals(selected.toString());
            if (isSel) {
                paint.setColor(THEME);
                canvas.drawCircle(cx, cy, Math.min(cw, rh) * 0.4f, paint);
            }
            boolean isToday = c.toString().equals(day(getCurYear(), getCurMonth(), today.get(java.util.Calendar.DAY_OF_MONTH)).toString());
            paint.setColor(isSel ? 0xFFFFFFFF : isToday ? THEME : 0xFF333333);
            canvas.drawText(String.valueOf(d), cx, cy + 5 * dp, paint);
            Calendar scheme = schemes == null ? null : schemes.get(c.toString());
            if (scheme != null) {
                List<Integer> colors = scheme.getSchemeColors();
                int n = Math.max(colors.size(), 1);
                for (int k = 0; k < n; k++) {
                    paint.setColor(colors.isEmpty() ? THEME : colors.get(k));
                    canvas.drawCircle(cx + (k - (n - 1) / 2f) * 7 * dp, cy + 14 * dp, 2.5f * dp, paint);
                }
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            float dx = event.getX() - downX;
            if (Math.abs(dx) > 50 * dp) {
                java.util.Calendar c = first();
                c.add(java.util.Calendar.MONTH, dx < 0 ? 1 : -1);
                int y = c.get(java.util.Calendar.YEAR), m = c.get(java.util.Calendar.MONTH) + 1;
                select(day(y, m, y == getCurYear() && m == getCurMonth() ? today.get(java.util.Calendar.DAY_OF_MONTH) : 1), false);
            } else if (downY > 30 * dp) {
                int row = weekMode ? selectedRow() : (int) ((downY - 30 * dp) / rowHeight());
                int d = row * 7 + (int) (downX / (getWidth() / 7f)) - offset() + 1;
                if (d >= 1 && d <= first().getActualMaximum(java.util.Calendar.DAY_OF_MONTH)) select(day(year, month, d), true);
            }
        }
        return true;
    }

    /**
     * This stub sets no date range and never calls onCalendarOutOfRange, unlike haibin's view,
     * which calls it for a date outside its range.
     */
    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnViewChangeListener {
        void onViewChange(boolean isMonthView);
    }
}
