/*
 * Holds one worker row: identity text, a job name, a phone, two counts kept as strings, and a max
 * and min attend time kept as longs. Each private field has a plain getter and setter. Every field
 * is a primitive or a String, so Java serialization of a row cannot fail on a field's type.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;

public class RecordWorkBean implements Serializable {
    /**
     * The accessors keep the snake_case field name as is, as getRecord_worker_id and
     * setRecord_worker_id.
     */
    private int record_worker_id;
    private String headUrl;
    private String jobName;
    /**
     * overTimeCount and recordCount are strings rather than numbers, so any totals over several
     * rows require parsing by the caller.
     */
    private String overTimeCount;
    private String phone;
    private String recordCount;
    private String workName;
    private String workerNo;
    /**
     * maxAttendTime and minAttendTime are set independently; nothing checks that min is not above
     * max, and both read 0 when unset.
     */
    private long maxAttendTime;
    private long minAttendTime;

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getJobName() {
        return jobName;
    }

    public void setJobName(String jobName) {
        this.jobName = jobName;
    }

    public String getOverTimeCount() {
        return overTimeCount;
    }

    public void setOverTimeCount(String overTimeCount) {
        this.overTimeCount = overTimeCount;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getRecordCount() {
        return recordCount;
    }

    public void setRecordCount(String recordCount) {
        this.recordCount = recordCount;
    }

    public int getRecord_worker_id() {
        return record_worker_id;
    }

    public void setRecord_worker_id(int record_worker_id) {
        this.record_worker_id = record_worker_id;
    }

    public String getWorkName() {
        return workName;
    }

    public void setWorkName(String workName) {
        this.workName = workName;
    }

    public String getWorkerNo() {
        return workerNo;
    }

    public void setWorkerNo(String workerNo) {
        this.workerNo = workerNo;
    }

    public long getMaxAttendTime() {
        return maxAttendTime;
    }

    public void setMaxAttendTime(long maxAttendTime) {
        this.maxAttendTime = maxAttendTime;
    }

    public long getMinAttendTime() {
        return minAttendTime;
    }

    public void setMinAttendTime(long minAttendTime) {
        this.minAttendTime = minAttendTime;
    }
}
