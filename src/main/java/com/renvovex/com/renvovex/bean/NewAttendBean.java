/*
 * Holds an attendance count, a time string and begin and end times, all as text. No field is
 * parsed, so formatting is left to whoever sets them.
 */
package com.renvovex.com.renvovex.bean;

public class NewAttendBean {
    /**
     * The count is a String, so any arithmetic on it needs the caller to parse it first.
     */
    private String attendCount;
    private String timeStr;
    private String beginTime;
    private String endTime;

    public String getAttendCount() {
        return attendCount;
    }

    public void setAttendCount(String attendCount) {
        this.attendCount = attendCount;
    }

    public String getTimeStr() {
        return timeStr;
    }

    public void setTimeStr(String timeStr) {
        this.timeStr = timeStr;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
