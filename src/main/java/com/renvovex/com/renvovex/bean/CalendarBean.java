/*
 * Wraps a list of Calendar entries, each with a reminder text, an id and two long times, addTime
 * and remindTime.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

/**
 * 工作日历列表
 * */

public class CalendarBean extends BaseBean {
    public List<CalendarBean.Calendar> data;

    public class Calendar {
        public String remindContent;
        public long addTime;
        public long remindTime;
        public int id;
    }
}
