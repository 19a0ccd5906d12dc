/*
 * Extends WorkerBean1 with one worker's daily record: record and overtime amounts as strings,
 * check and status flags, sign class and name, remark, sex, the name's first letter, and attached
 * uploads. Every member here is a plain accessor that stores and returns its value unchanged. The
 * object implements Serializable as a whole.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;
import java.util.List;

public class WorkerDailyRecordBean extends WorkerBean1 implements Serializable {

    /**
     * Public as well as exposed through isChecked and setChecked, so code can write it directly
     * without going through the setter.
     */
    public boolean checked;

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public int getAttach_count() {
        return attach_count;
    }

    public void setAttach_count(int attach_count) {
        this.attach_count = attach_count;
    }

    /**
     * Held apart from attaches; nothing in this class keeps this count equal to the size of that
     * list.
     */
    private int attach_count;

    private boolean b_kaoqin;
    private String overTimeCount; //加班时间

    public boolean isB_kaoqin() {
        return b_kaoqin;
    }

    public void setB_kaoqin(boolean b_kaoqin) {
        this.b_kaoqin = b_kaoqin;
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

    public int getRecord_worker_id() {
        return record_worker_id;
    }

    public void setRecord_worker_id(int record_worker_id) {
        this.record_worker_id = record_worker_id;
    }

    private String recordCount; //记工时间
    private int record_worker_id;

    public String getFirstLetter() {
        return firstLetter;
    }

    public void setFirstLetter(String firstLetter) {
        this.firstLetter = firstLetter;
    }

    private String firstLetter;//工人名称首字母

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    private String remark;//记工备注

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    /**
     * Stored as given; this class checks no range of values.
     */
    private int sex;

    public String getSign_class() {
        return sign_class;
    }

    public void setSign_class(String sign_class) {
        this.sign_class = sign_class;
    }

    public String getSign_name() {
        return sign_name;
    }

    public void setSign_name(String sign_name) {
        this.sign_name = sign_name;
    }

    private String sign_class;//	记工类型名称

    public boolean isB_settle() {
        return b_settle;
    }

    public void setB_settle(boolean b_settle) {
        this.b_settle = b_settle;
    }

    private boolean b_settle;

    private String sign_name;

    public List<UploadAttach.Upload> getAttaches() {
        return attaches;
    }

    public void setAttaches(List<UploadAttach.Upload> attaches) {
        this.attaches = attaches;
    }

    /**
     * Null until setAttaches is called, and the getter returns the stored list itself, so changes
     * made through it show in this bean.
     */
    private List<UploadAttach.Upload> attaches;
}
