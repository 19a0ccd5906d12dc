/*
 * Holds one worker's attendance for a date: two date strings, weekStr, the worker number and a
 * list of WorkerAttendBean time entries.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class AttendDateBean {
    /**
     * attendDateStr and attendDateStr4 are separate Strings set independently, and neither is
     * derived from the other here.
     */
    private String attendDateStr;
    private String attendDateStr4;
    private String weekStr;
    private int workerNo;
    /**
     * Null until set, and the setter keeps the caller's list rather than a copy.
     */
    private List<WorkerAttendBean> attendTimeListVOS;

    public String getWeekStr() {
        return weekStr;
    }

    public void setWeekStr(String weekStr) {
        this.weekStr = weekStr;
    }

    public int getWorkerNo() {
        return workerNo;
    }

    public void setWorkerNo(int workerNo) {
        this.workerNo = workerNo;
    }

    public String getAttendDateStr() {
        return attendDateStr;
    }

    public void setAttendDateStr(String attendDateStr) {
        this.attendDateStr = attendDateStr;
    }

    public String getAttendDateStr4() {
        return attendDateStr4;
    }

    public void setAttendDateStr4(String attendDateStr4) {
        this.attendDateStr4 = attendDateStr4;
    }

    public List<WorkerAttendBean> getAttendTimeListVOS() {
        return attendTimeListVOS;
    }

    public void setAttendTimeListVOS(List<WorkerAttendBean> attendTimeListVOS) {
        this.attendTimeListVOS = attendTimeListVOS;
    }
}
