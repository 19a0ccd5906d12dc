/*
 * Pages through months over a fixed 1000 pages. Page 500 is the current month, and each page
 * before or after it moves one month back or forward. Month views are built on demand in
 * instantiateItem, cached by page while attached and dropped in destroyItem. getViews exposes the
 * attached views so a caller can reach the visible month.
 */
package com.renvovex.com.renvovex.adapter;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.renvovex.com.renvovex.azinterface.OnMonthClickListener;
import com.renvovex.com.renvovex.widgets.MonthView;

import java.util.Calendar;

/**
 * 月历翻页：中间一页是本月，向左向右各是之前、之后的月份
 */
public class MonthAdapter2 extends PagerAdapter {
    private static final int MONTH_COUNT = 1000;
    private final SparseArray<MonthView> mViews = new SparseArray<>();
    private final Context mContext;
    private final OnMonthClickListener mMonthCalendarView;

    /**
     * The TypedArray argument is not read.
     */
    public MonthAdapter2(Context context, TypedArray array, OnMonthClickListener monthCalendarView) {
        mContext = context;
        mMonthCalendarView = monthCalendarView;
    }

    @Override
    public int getCount() {
        return MONTH_COUNT;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        MonthView monthView = mViews.get(position);
        if (monthView == null) {
            Calendar calendar = Calendar.getInstance();
            // Offset from the middle page: page 500 adds 0 months, page 499 adds -1 and page 501
            // adds +1. Pages 0 and 999 reach 500 months back and 499 ahead. The month passed on is
            // zero-based, January being 0.
            calendar.add(Calendar.MONTH, position - MONTH_COUNT / 2);
            monthView = new MonthView(mContext, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH));
            // The page index doubles as the view id.
            monthView.setId(position);
            monthView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            monthView.setOnDateClickListener(mMonthCalendarView);
            mViews.put(position, monthView);
        }
        container.addView(monthView);
        return monthView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
        mViews.remove(position);
    }

    public SparseArray<MonthView> getViews() {
        return mViews;
    }

    public int getMonthCount() {
        return MONTH_COUNT;
    }
}
