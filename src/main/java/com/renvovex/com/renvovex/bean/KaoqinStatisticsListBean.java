/*
 * Holds one attendance statistics row: two counts and a time as text.
 */
package com.renvovex.com.renvovex.bean;

public class KaoqinStatisticsListBean {
    /**
     * actualAttendCount and attendCount are set independently; nothing here keeps the actual count
     * at or below attendCount, and both default to 0.
     */
    private int actualAttendCount;
    private int attendCount;
    private String attendTime;

    public int getActualAttendCount() {
        return actualAttendCount;
    }

    public void setActualAttendCount(int actualAttendCount) {
        this.actualAttendCount = actualAttendCount;
    }

    public int getAttendCount() {
        return attendCount;
    }

    public void setAttendCount(int attendCount) {
        this.attendCount = attendCount;
    }

    public String getAttendTime() {
        return attendTime;
    }

    public void setAttendTime(String attendTime) {
        this.attendTime = attendTime;
    }
}
