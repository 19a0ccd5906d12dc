/*
 * Holds a start time and an end time as strings; nothing here parses them or checks that the start
 * comes before the end.
 */
package com.renvovex.com.renvovex.bean;

public class DakaSetBean {
    private String startTime;
    private String endTime;

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
