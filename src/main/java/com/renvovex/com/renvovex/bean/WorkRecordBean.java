/*
 * Serializable per-worker work record. It combines identity fields (record_worker_id, workNo,
 * names, phone, head image URL), two int status codes, an attachment count, two counts kept as
 * strings, a remark and a checked flag. It also holds two nested lists: attendance records and
 * attachments. Everything is plain storage; no field is computed from another.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;
import java.util.List;

public class WorkRecordBean implements Serializable {
    private int record_worker_id;
    private int workNo;
    private int kaoqinStatus;
    private int status;
    /**
     * Stored apart from attaches and never derived from it, so the count and the list size can
     * differ.
     */
    private int attach_count;
    private String workerName;
    /**
     * workerName and workName are separate fields; neither falls back to the other when empty.
     */
    private String workName;
    private String jobName;
    private String phone;
    private String headUrl;
    /**
     * recordCount and overTimeCount are Strings, so arithmetic on them needs parsing first.
     */
    private String recordCount;
    private String overTimeCount;
    private String remark;
    private boolean checked;
    /**
     * Java serialization of this bean succeeds only if every AttendRecordsBean in the list is
     * itself serializable.
     */
    private List<AttendRecordsBean> attendRecords;
    /**
     * Each Upload holds a hidden reference to its enclosing UploadAttach, which Java serialization
     * writes along with it.
     */
    private List<UploadAttach.Upload> attaches;

    public int getRecord_worker_id() {
        return record_worker_id;
    }

    public void setRecord_worker_id(int record_worker_id) {
        this.record_worker_id = record_worker_id;
    }

    public int getWorkNo() {
        return workNo;
    }

    public void setWorkNo(int workNo) {
        this.workNo = workNo;
    }

    public int getKaoqinStatus() {
        return kaoqinStatus;
    }

    public void setKaoqinStatus(int kaoqinStatus) {
        this.kaoqinStatus = kaoqinStatus;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getAttach_count() {
        return attach_count;
    }

    public void setAttach_count(int attach_count) {
        this.attach_count = attach_count;
    }

    public String getWorkerName() {
        return workerName;
    }

    public void setWorkerName(String workerName) {
        this.workerName = workerName;
    }

    public String getWorkName() {
        return workName;
    }

    public void setWorkName(String workName) {
        this.workName = workName;
    }

    public String getJobName() {
        return jobName;
    }

    public void setJobName(String jobName) {
        this.jobName = jobName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getRecordCount() {
        return recordCount;
    }

    public void setRecordCount(String recordCount) {
        this.recordCount = recordCount;
    }

    public String getOverTimeCount() {
        return overTimeCount;
    }

    public void setOverTimeCount(String overTimeCount) {
        this.overTimeCount = overTimeCount;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public List<AttendRecordsBean> getAttendRecords() {
        return attendRecords;
    }

    public void setAttendRecords(List<AttendRecordsBean> attendRecords) {
        this.attendRecords = attendRecords;
    }

    public List<UploadAttach.Upload> getAttaches() {
        return attaches;
    }

    public void setAttaches(List<UploadAttach.Upload> attaches) {
        this.attaches = attaches;
    }
}
