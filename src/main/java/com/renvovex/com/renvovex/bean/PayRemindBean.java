/*
 * Extends BaseBean with one PayRemind in data: an entpStatus, lastDays, usedAccCount and a long
 * limitTime.
 */
package com.renvovex.com.renvovex.bean;

public class PayRemindBean extends BaseBean {
    public PayRemind data;

    public class PayRemind {
        public int entpStatus;
        public int lastDays;
        public long limitTime;
        public int usedAccCount;
    }
}
