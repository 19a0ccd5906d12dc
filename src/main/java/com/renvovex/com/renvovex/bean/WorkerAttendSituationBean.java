/*
 * Plain holder for two int counts, today's attendance and absences, with one getter and setter
 * each and no logic; both are zero until set.
 */
package com.renvovex.com.renvovex.bean;

public class WorkerAttendSituationBean {
    private int todayAttendCount;//当日考勤人数；
    private int lackCount;//缺勤人数；

    public int getTodayAttendCount() {
        return todayAttendCount;
    }

    public void setTodayAttendCount(int todayAttendCount) {
        this.todayAttendCount = todayAttendCount;
    }

    public int getLackCount() {
        return lackCount;
    }

    public void setLackCount(int lackCount) {
        this.lackCount = lackCount;
    }
}
