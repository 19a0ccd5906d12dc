/*
 * Mutable holder for one worker's attendance: name, number and status, plus two separate lists of
 * AttendRecord entries.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class AttendUserList {
    private int status;//      考勤状态

    private String workerName;//      人员名称

    /**
     * Held as an int, so a worker number with leading zeros or letters cannot be kept here.
     */
    private int workerNo;// 	工号编码

    private List<AttendRecord> records;//      考勤信息列表

    /**
     * Independent of records. Both lists start null, and each getter hands back the stored list
     * itself, so changes made through it affect this object.
     */
    private List<AttendRecord> attendRecords;//      工班组人员考勤记录对象

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getWorkerName() {
        return workerName;
    }

    public void setWorkerName(String workerName) {
        this.workerName = workerName;
    }

    public int getWorkerNo() {
        return workerNo;
    }

    public void setWorkerNo(int workerNo) {
        this.workerNo = workerNo;
    }

    public List<AttendRecord> getRecords() {
        return records;
    }

    public void setRecords(List<AttendRecord> records) {
        this.records = records;
    }

    public List<AttendRecord> getAttendRecords() {
        return attendRecords;
    }

    public void setAttendRecords(List<AttendRecord> attendRecords) {
        this.attendRecords = attendRecords;
    }
}
