/*
 * Response wrapper listing day entries, each holding a long time value, an int status and that
 * time as text.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class AttenceDayBean extends BaseBean {
    public List<AttenceDay> data;

    public class AttenceDay {
        public long attendTime;
        public int status;
        public String attendTimeStr;
    }
}
