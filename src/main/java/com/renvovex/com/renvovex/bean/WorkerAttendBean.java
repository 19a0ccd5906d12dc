/*
 * Attendance slot with public type, status and attendTimeStr fields, which callers read and write
 * directly, and a private daka_type behind accessors.
 */
package com.renvovex.com.renvovex.bean;

public class WorkerAttendBean {
    public int type;
    public int status;
    public String attendTimeStr;
    private int daka_type;

    public String getAttendTimeStr() {
        return attendTimeStr;
    }

    public void setAttendTimeStr(String attendTimeStr) {
        this.attendTimeStr = attendTimeStr;
    }

    public int getDaka_type() {
        return daka_type;
    }

    public void setDaka_type(int daka_type) {
        this.daka_type = daka_type;
    }
}
