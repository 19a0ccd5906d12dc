/*
 * Mutable holder for one attendance entry: a numeric time, its separate text form and a status
 * code, each read and written only through its own getter and setter.
 */
package com.renvovex.com.renvovex.bean;

public class AttendRecord {
    private long attendTime;
    /**
     * Kept apart from attendTime; setting one never updates the other.
     */
    private String attendTimeStr;
    private int status;//      考勤状态
    public long getAttendTime() {
        return attendTime;
    }

    public void setAttendTime(long attendTime) {
        this.attendTime = attendTime;
    }

    public String getAttendTimeStr() {
        return attendTimeStr;
    }

    public void setAttendTimeStr(String attendTimeStr) {
        this.attendTimeStr = attendTimeStr;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
