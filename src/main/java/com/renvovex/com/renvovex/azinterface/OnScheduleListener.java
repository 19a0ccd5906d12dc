/*
 * Selection callback that passes an int id together with its title.
 */
package com.renvovex.com.renvovex.azinterface;

/**
 * 日程
 */
public interface OnScheduleListener {
    void onItemSelected(int id, String title);
}
