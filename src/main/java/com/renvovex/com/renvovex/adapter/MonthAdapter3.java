/*
 * Same month pager as MonthAdapter2; only the listener type is narrowed to MonthCalendarView3, and
 * the array is passed straight through.
 */
package com.renvovex.com.renvovex.adapter;

import android.content.Context;
import android.content.res.TypedArray;

import com.renvovex.com.renvovex.widgets.MonthCalendarView3;

/**
 * 项目日历的月历翻页
 */
public class MonthAdapter3 extends MonthAdapter2 {

    public MonthAdapter3(Context context, TypedArray array, MonthCalendarView3 monthCalendarView) {
        super(context, array, monthCalendarView);
    }
}
