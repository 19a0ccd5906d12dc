/*
 * Pairs a worker's attendance totals with the list of WorkRecordBean entries behind them, matching
 * the sample layout where each entry carries morning, afternoon and overtime hours and sign times.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class TeamWorkerRecordBean {

    /**
     * attendCount : 1
     * lists : [{"amHours":10,"overTimeHours":0,"pmHours":0,"signRectifyDesc":"","signRectifyId":0,"signRectifyName":"","signRectifyPhoto":"","signRectifyTime":0,"signRecordTime":1564562688493,"signRectifyStatus":-1}]
     * overTime_count : 0.0000
     * record_count : 1.2500
     * validCount : 1
     */

    private int attendCount;
    private int validCount;
    /**
     * record_count and overTime_count are decimal strings like 1.2500, while attendCount and
     * validCount are whole ints.
     */
    private String record_count;
    private String overTime_count;
    /**
     * lists is null until set, and getLists hands back the same list rather than a copy.
     */
    private List<WorkRecordBean> lists;

    public int getAttendCount() {
        return attendCount;
    }

    public void setAttendCount(int attendCount) {
        this.attendCount = attendCount;
    }

    public int getValidCount() {
        return validCount;
    }

    public void setValidCount(int validCount) {
        this.validCount = validCount;
    }

    public String getRecord_count() {
        return record_count;
    }

    public void setRecord_count(String record_count) {
        this.record_count = record_count;
    }

    public String getOverTime_count() {
        return overTime_count;
    }

    public void setOverTime_count(String overTime_count) {
        this.overTime_count = overTime_count;
    }

    public List<WorkRecordBean> getLists() {
        return lists;
    }

    public void setLists(List<WorkRecordBean> lists) {
        this.lists = lists;
    }
}
