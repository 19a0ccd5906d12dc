/*
 * Keeps three string values, a count and two time texts, as a mutable bean with paired getters and
 * setters; the count is a string, so any arithmetic on it needs parsing by the caller.
 */
package com.renvovex.com.renvovex.bean;

public class AttendDynamict {
    private String attendCount;
    private String timeStrNew;
    private String beginTime;

    public String getAttendCount() {
        return attendCount;
    }

    public void setAttendCount(String attendCount) {
        this.attendCount = attendCount;
    }

    public String getTimeStrNew() {
        return timeStrNew;
    }

    public void setTimeStrNew(String timeStrNew) {
        this.timeStrNew = timeStrNew;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }
}
