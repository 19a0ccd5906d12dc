/*
 * Calendar callback with two date-click variants and a page-change event, each given year, month
 * and day as ints.
 */
package com.renvovex.com.renvovex.azinterface;

public interface OnCalendarClickListener {
    void onClickDate(int year, int month, int day);

    void onClickDate2(int year, int month, int day);

    void onPageChange(int year, int month, int day);
}
