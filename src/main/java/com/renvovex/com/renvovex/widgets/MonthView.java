/*
 * Draws one month as a 6×7 grid with Sunday in the first column. The selected day is drawn with a
 * filled circle, and dates that have records get a dot below them. The selection fields can point
 * at another month, and then nothing on this page is highlighted. A tap on a leading or trailing
 * empty cell is turned into a date in the previous or next month and reported to the listener
 * without changing the selection. A tap inside the month selects the day, redraws, and fires two
 * callbacks. With no listener set, taps change nothing.
 */
package com.renvovex.com.renvovex.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import com.renvovex.com.renvovex.azinterface.OnMonthClickListener;
import com.renvovex.com.renvovex.bean.ConsCalendarMarkBean;

import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 月历的一页：6行7列，选中日画圆，有记录的日期下方画点
 */
public class MonthView extends View {
    /**
     * Six rows cover the widest case: 31 days starting in column 6 fill cells 6 to 36, ending in
     * row 5.
     */
    private static final int ROWS = 6, COLUMNS = 7;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The month is 0-based, as in Calendar.
     */
    private final int mYear, mMonth;
    private int mSelYear, mSelMonth, mSelDay;
    private final Set<String> mMarks = new HashSet<>();
    private OnMonthClickListener mDateClickListener;

    /**
     * @param month 0-11
     */
    public MonthView(Context context, int year, int month) {
        super(context);
        mYear = year;
        mMonth = month;
        Calendar today = Calendar.getInstance();
        mSelYear = year;
        mSelMonth = month;
        // Starts on today when this page is the current month, otherwise on day 1.
        mSelDay = (today.get(Calendar.YEAR) == year && today.get(Calendar.MONTH) == month) ? today.get(Calendar.DATE) : 1;
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnDateClickListener(OnMonthClickListener listener) {
        mDateClickListener = listener;
    }

    public int getSelectYear() {
        return mSelYear;
    }

    public int getSelectMonth() {
        return mSelMonth;
    }

    public int getSelectDay() {
        return mSelDay;
    }

    /**
     * Does not redraw; clickThisMonth adds the invalidate.
     */
    public void setSelectYearMonth(int year, int month, int day) {
        mSelYear = year;
        mSelMonth = month;
        mSelDay = day;
    }

    public void clickThisMonth(int year, int month, int day) {
        setSelectYearMonth(year, month, day);
        invalidate();
    }

    /**
     * 有记录的日期（remarkDate，yyyyMMdd）
     */
    public void setMarkDatas(List<ConsCalendarMarkBean.ConsCalendarMark> marks) {
        mMarks.clear();
        if (marks != null) {
            for (ConsCalendarMarkBean.ConsCalendarMark mark : marks) {
                if (mark.remarkDate != null) {
                    // Removing every non-digit turns a value such as yyyy-MM-dd into yyyyMMdd, the
                    // form that onDraw looks up.
                    mMarks.add(mark.remarkDate.replaceAll("\\D", ""));
                }
            }
        }
        invalidate();
    }

    /**
     * The column of day 1: DAY_OF_WEEK is 1 for Sunday, giving column 0, and 7 for Saturday,
     * giving column 6.
     */
    private int firstColumn() {
        Calendar c = Calendar.getInstance();
        // Clearing first stops leftover time fields from the current instant affecting the result.
        c.clear();
        c.set(mYear, mMonth, 1);
        return c.get(Calendar.DAY_OF_WEEK) - 1;
    }

    private int daysOf(int year, int month) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month, 1);
        // The actual maximum covers leap years, so February gives 28 or 29.
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cellW = getWidth() / (float) COLUMNS, cellH = getHeight() / (float) ROWS;
        float density = getResources().getDisplayMetrics().density;
        mPaint.setTextSize(14 * density);
        int first = firstColumn(), days = daysOf(mYear, mMonth);
        for (int day = 1; day <= days; day++) {
            // E.g. first=3 and day 10 give cell 12, which is column 5 of row 1.
            int cell = first + day - 1;
            float cx = (cell % COLUMNS + 0.5f) * cellW, cy = (cell / COLUMNS + 0.5f) * cellH;
            boolean selected = mSelYear == mYear && mSelMonth == mMonth && mSelDay == day;
            if (selected) {
                mPaint.setColor(Color.parseColor("#37cc37"));
                canvas.drawCircle(cx, cy, Math.min(cellW, cellH) * 0.4f, mPaint);
            }
            mPaint.setColor(selected ? Color.WHITE : Color.parseColor("#333333"));
            canvas.drawText(String.valueOf(day), cx, cy - (mPaint.descent() + mPaint.ascent()) / 2, mPaint);
            // month+1 because the stored marks use a 1-based month.
            if (mMarks.contains(String.format("%04d%02d%02d", mYear, mMonth + 1, day))) {
                mPaint.setColor(Color.parseColor("#ff9900"));
                canvas.drawCircle(cx, cy + cellH * 0.32f, 2 * density, mPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getWidth() > 0 && getHeight() > 0) {
            int column = (int) (event.getX() / (getWidth() / (float) COLUMNS));
            int row = (int) (event.getY() / (getHeight() / (float) ROWS));
            // E.g. first=3 and a tap on row 0, column 1 gives day -1, so the callback gets
            // daysOf(previous)-1, which is 30 after a 31-day month.
            int day = row * COLUMNS + column - firstColumn() + 1;
            int days = daysOf(mYear, mMonth);
            if (mDateClickListener != null) {
                if (day < 1) {
                    // January wraps to December of the year before.
                    int year = mMonth == 0 ? mYear - 1 : mYear, month = mMonth == 0 ? 11 : mMonth - 1;
                    mDateClickListener.onClickLastMonth(year, month, daysOf(year, month) + day);
                } else if (day > days) {
                    int year = mMonth == 11 ? mYear + 1 : mYear, month = mMonth == 11 ? 0 : mMonth + 1;
                    // E.g. a 30-day month and computed day 33 give day 3 of the next month;
                    // December wraps to January of the next year.
                    mDateClickListener.onClickNextMonth(year, month, day - days);
                } else {
                    clickThisMonth(mYear, mMonth, day);
                    mDateClickListener.onClickThisMonth2(mYear, mMonth, day);
                    mDateClickListener.onClickSomeDay(mYear, mMonth, day);
                }
            }
        }
        // Always consumes the event so the UP arrives here.
        return true;
    }
}
