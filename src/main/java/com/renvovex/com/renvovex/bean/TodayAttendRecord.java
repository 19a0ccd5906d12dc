/*
 * Holds one worker's attendance for the day: a status code, the worker's name and number, the list
 * of AttendRecordsBean entries, and an isOpen flag.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class TodayAttendRecord {

    /**
     * attendRecords : [{"amHours":3.5,"attendDate":1722527749500,"hideMark":false,"id":38013,"pmHours":0,"status":0}]
     * status : 0
     * workerNo : 142036
     */

    private int status;
    private String workerName;
    /**
     * workerNo is an int, so a missing number reads as 0.
     */
    private int workerNo;
    private List<AttendRecordsBean> attendRecords;
    /**
     * isOpen is not in the sample payload and starts false; its accessors are named isOpen and
     * setOpen, which JavaBeans tools read as a property called open.
     */
    private boolean isOpen=false;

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

    public List<AttendRecordsBean> getAttendRecords() {
        return attendRecords;
    }

    public void setAttendRecords(List<AttendRecordsBean> attendRecords) {
        this.attendRecords = attendRecords;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }
}
