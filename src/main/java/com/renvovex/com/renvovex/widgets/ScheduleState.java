/*
 * Two-value state for a calendar view: expanded or collapsed.
 */
package com.renvovex.com.renvovex.widgets;

/**
 * 日历展开/收起状态
 */
public enum ScheduleState {
    OPEN, CLOSE
}
