// Stand-in for haibin CalendarView's Calendar: one day (month counted from 1) with its scheme marks
package com.haibin.calendarview;

import java.util.ArrayList;
import java.util.List;

public class Calendar {
    private int year, month, day;
    private final List<Integer> schemeColors = new ArrayList<>();

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    /**
     * The scheme text is dropped and only the colour is kept, unlike haibin's Calendar, which
     * stores both.
     */
    public void addScheme(int schemeColor, String scheme) {
        schemeColors.add(schemeColor);
    }

    List<Integer> getSchemeColors() {
        return schemeColors;
    }

    public long getTimeInMillis() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.set(year, month - 1, day);
        return c.getTimeInMillis();
    }

    @Override
    public String toString() {
        return year + "" + (month < 10 ? "0" + month : month) + (day < 10 ? "0" + day : day);
    }
}
