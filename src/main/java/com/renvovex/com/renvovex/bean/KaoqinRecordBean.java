/*
 * Holds one attendance record: its times as preformatted text, a type code, a remark, the
 * registering user and its attachments, all as plain get/set fields.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class KaoqinRecordBean {
    /**
     * attaches starts null, unlike the empty list in JiJianWork, so callers must null-check it
     * before iterating; setAttaches keeps the given reference.
     */
    private List<UploadAttach.Upload> attaches;
    /**
     * b_overDay is an int, not a boolean, so any flag meaning rests on its numeric value; it
     * defaults to 0.
     */
    private int b_overDay;
    /**
     * dengji_time_str and record_time_str are kept as given strings; no parsing or ordering of
     * times happens here.
     */
    private String dengji_time_str;
    private String dengji_userName;
    private int id;
    private String record_time_str;
    private int record_type;
    private String remark;
    //1加班
    private int opr_type;

    public int getB_overDay() {
        return b_overDay;
    }

    public void setB_overDay(int b_overDay) {
        this.b_overDay = b_overDay;
    }

    public String getDengji_time_str() {
        return dengji_time_str;
    }

    public void setDengji_time_str(String dengji_time_str) {
        this.dengji_time_str = dengji_time_str;
    }

    public String getDengji_userName() {
        return dengji_userName;
    }

    public void setDengji_userName(String dengji_userName) {
        this.dengji_userName = dengji_userName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getRecord_time_str() {
        return record_time_str;
    }

    public void setRecord_time_str(String record_time_str) {
        this.record_time_str = record_time_str;
    }

    public int getRecord_type() {
        return record_type;
    }

    public void setRecord_type(int record_type) {
        this.record_type = record_type;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<UploadAttach.Upload> getAttaches() {
        return attaches;
    }

    public void setAttaches(List<UploadAttach.Upload> attaches) {
        this.attaches = attaches;
    }

    public int getOpr_type() {
        return opr_type;
    }

    public void setOpr_type(int opr_type) {
        this.opr_type = opr_type;
    }
}
