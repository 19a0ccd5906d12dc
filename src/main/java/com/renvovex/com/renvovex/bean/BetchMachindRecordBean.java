/*
 * Collects one batch record for machines in a project: the project id, a record type, the date and
 * time as text, a remark, machine ids packed into one string, an over-day flag and the uploaded
 * attachments. It is a Serializable mutable bean with plain accessors and no validation.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;
import java.util.List;

public class BetchMachindRecordBean implements Serializable {
    private int projId;
    private int record_type;
    private String record_date;
    private String record_time;
    private String remark;
    /**
     * machine_ids holds several ids in a single string; this class does not split or check it, so
     * its format is set by whoever builds the bean.
     */
    private String machine_ids;
    private boolean b_overDay;
    /**
     * attaches starts null and is stored by reference.
     */
    private List<UploadAttach.Upload> attaches;

    public int getProjId() {
        return projId;
    }

    public void setProjId(int projId) {
        this.projId = projId;
    }

    public int getRecord_type() {
        return record_type;
    }

    public void setRecord_type(int record_type) {
        this.record_type = record_type;
    }

    public String getRecord_date() {
        return record_date;
    }

    public void setRecord_date(String record_date) {
        this.record_date = record_date;
    }

    public String getRecord_time() {
        return record_time;
    }

    public void setRecord_time(String record_time) {
        this.record_time = record_time;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getMachine_ids() {
        return machine_ids;
    }

    public void setMachine_ids(String machine_ids) {
        this.machine_ids = machine_ids;
    }

    public boolean isB_overDay() {
        return b_overDay;
    }

    public void setB_overDay(boolean b_overDay) {
        this.b_overDay = b_overDay;
    }

    public List<UploadAttach.Upload> getAttaches() {
        return attaches;
    }

    public void setAttaches(List<UploadAttach.Upload> attaches) {
        this.attaches = attaches;
    }
}
