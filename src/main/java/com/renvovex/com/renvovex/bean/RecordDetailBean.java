/*
 * Holds one entry stamped by attendTime, with two counts, a remark, a status code and an
 * attachment list. Because it is Serializable, writing it with Java serialization works only if
 * the list and its Upload elements are serializable too.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;
import java.util.List;

public class RecordDetailBean implements Serializable {
    private long attendTime;
    /**
     * Both counts are strings, so callers must parse them before comparing or adding, and either
     * may be null.
     */
    private String overTimeCount;
    private String recordCount;
    private String remark;
    /**
     * status is an unchecked int code that reads 0 when never set.
     */
    private int status;
    private List<UploadAttach.Upload> attaches;

    public long getAttendTime() {
        return attendTime;
    }

    public void setAttendTime(long attendTime) {
        this.attendTime = attendTime;
    }

    public String getOverTimeCount() {
        return overTimeCount;
    }

    public void setOverTimeCount(String overTimeCount) {
        this.overTimeCount = overTimeCount;
    }

    public String getRecordCount() {
        return recordCount;
    }

    public void setRecordCount(String recordCount) {
        this.recordCount = recordCount;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Returns the held list object itself, so changes made through it change this entry; it is
     * null until setAttaches runs.
     */
    public List<UploadAttach.Upload> getAttaches() {
        return attaches;
    }

    public void setAttaches(List<UploadAttach.Upload> attaches) {
        this.attaches = attaches;
    }
}
