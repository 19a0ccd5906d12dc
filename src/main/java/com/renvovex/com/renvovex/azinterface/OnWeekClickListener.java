/*
 * Date-click callback that passes year, month and day as ints.
 */
package com.renvovex.com.renvovex.azinterface;

public interface OnWeekClickListener {
    void onClickDate(int year, int month, int day);
}
