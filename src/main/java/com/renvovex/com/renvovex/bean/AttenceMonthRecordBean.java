/*
 * Two-level response in which each date entry holds a list of time entries, each with its own text
 * and int status. Both nested classes are non-static inner classes.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class AttenceMonthRecordBean extends BaseBean {
    public List<AttenceMonthRecord> data;

    public class AttenceMonthRecord {
        public String attendDateStr;
        public List<MonthRecord> attendTimeListVOS;

        public class MonthRecord {
            public String attendTimeStr;
            public int status;
        }
    }
}
