/*
 * Carries one work-record entry: project id, an attendance time as a string, overtime and record
 * counts as floats, a record worker id, a remark, an optional sign id, attachments and a list of
 * integer work ids. It only stores values and never parses the time string, so its format is up to
 * whoever fills it in.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class AddRecordWorkBean {
    private int projId;
    private String attendTimeStr;
    /**
     * As floats, counts such as 0.5 are held exactly, but a value such as 0.1 is only
     * approximated.
     */
    private float overTimeCount;
    private float recordCount;
    private int record_worker_id;
    private String remark;
    /**
     * May be null, while record_worker_id is a primitive that reads 0 when unset.
     */
    private Integer sign_id;
    private List<UploadAttach.Upload> attaches;

    public String getAttendTimeStr() {
        return attendTimeStr;
    }

    public void setAttendTimeStr(String attendTimeStr) {
        this.attendTimeStr = attendTimeStr;
    }

    public int getProjId() {
        return projId;
    }

    public void setProjId(int projId) {
        this.projId = projId;
    }

    public float getOverTimeCount() {
        return overTimeCount;
    }

    public void setOverTimeCount(float overTimeCount) {
        this.overTimeCount = overTimeCount;
    }

    public float getRecordCount() {
        return recordCount;
    }

    public void setRecordCount(float recordCount) {
        this.recordCount = recordCount;
    }

    public int getRecord_worker_id() {
        return record_worker_id;
    }

    public void setRecord_worker_id(int record_worker_id) {
        this.record_worker_id = record_worker_id;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Integer getSign_id() {
        return sign_id;
    }

    public void setSign_id(Integer sign_id) {
        this.sign_id = sign_id;
    }

    public List<UploadAttach.Upload> getAttaches() {
        return attaches;
    }

    public void setAttaches(List<UploadAttach.Upload> attaches) {
        this.attaches = attaches;
    }

    public List<Integer> getWorkLists() {
        return workLists;
    }

    public void setWorkLists(List<Integer> workLists) {
        this.workLists = workLists;
    }

    /**
     * Declared after its accessors, which changes nothing; it stays null until setWorkLists is
     * called.
     */
    private List<Integer> workLists;
}
