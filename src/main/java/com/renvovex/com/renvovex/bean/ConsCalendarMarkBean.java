/*
 * Lists ConsCalendarMark entries, each holding only a remarkDate string.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class ConsCalendarMarkBean extends BaseBean {
    public List<ConsCalendarMark> data;

    public class ConsCalendarMark{
        public String remarkDate;

    }
}
