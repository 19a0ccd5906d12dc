/*
 * Serializable holder for one attendance entry. It carries the same time, text time and status
 * that AttendRecord carries, plus an int punch method code, dakaWay. It does not extend
 * AttendRecord, so the two types cannot be used in place of each other.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;

public class AttendRecordsBean implements Serializable {
    private long attendTime;
    private String attendTimeStr;
    private int status;
    private int dakaWay;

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

    public int getDakaWay() {
        return dakaWay;
    }

    public void setDakaWay(int dakaWay) {
        this.dakaWay = dakaWay;
    }
}
