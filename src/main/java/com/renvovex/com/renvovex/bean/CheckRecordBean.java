/*
 * Holds one record of a list to be checked, plus fields for showing it under a date heading. Every
 * field is private with a plain getter and setter, and no method derives one field from another.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

/**
 * 需要验收列表
 */
public class CheckRecordBean {

    /**
     * attach_count, attach_ids and attaches each describe attachments, and nothing here keeps them
     * consistent, so a caller that changes one must update the others.
     */
    private int attach_count;
    private String attach_ids;
    /**
     * check_count is a String, so summing counts across records needs parsing first; for example,
     * "2" and "3.5" become 5.5.
     */
    private String check_count;
    private int id;
    /**
     * kucun_status is a bare int with no constants here, and it reads 0 for a new instance until
     * set.
     */
    private int kucun_status;
    private String mtrlName;
    private String planAppearTime;
    private String remark;
    private String specBrand;
    private String subProjName;
    private String task_no;
    private String unit;
    private List<UploadAttach.Upload> attaches;
    /**
     * checkDate and planAppearTime are Strings, so ordering records by date depends on their text
     * format rather than on a time value.
     */
    private String checkDate;


    /**
     * These four date fields are set separately from the record fields. Nothing here fills them
     * from checkDate or planAppearTime, so whoever builds the list must set them together;
     * date_item_index defaults to 0.
     */
    private int date_item_index;
    private String date_str;
    private String week_str;

    private String date_str2;

    public String getDate_str2() {
        return date_str2;
    }

    public void setDate_str2(String date_str2) {
        this.date_str2 = date_str2;
    }

    public String getCheckDate() {
        return checkDate;
    }

    public void setCheckDate(String checkDate) {
        this.checkDate = checkDate;
    }

    public int getAttach_count() {
        return attach_count;
    }

    public void setAttach_count(int attach_count) {
        this.attach_count = attach_count;
    }

    public String getAttach_ids() {
        return attach_ids;
    }

    public void setAttach_ids(String attach_ids) {
        this.attach_ids = attach_ids;
    }

    public String getCheck_count() {
        return check_count;
    }

    public void setCheck_count(String check_count) {
        this.check_count = check_count;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getKucun_status() {
        return kucun_status;
    }

    public void setKucun_status(int kucun_status) {
        this.kucun_status = kucun_status;
    }

    public String getMtrlName() {
        return mtrlName;
    }

    public void setMtrlName(String mtrlName) {
        this.mtrlName = mtrlName;
    }

    public String getPlanAppearTime() {
        return planAppearTime;
    }

    public void setPlanAppearTime(String planAppearTime) {
        this.planAppearTime = planAppearTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getSpecBrand() {
        return specBrand;
    }

    public void setSpecBrand(String specBrand) {
        this.specBrand = specBrand;
    }

    public String getSubProjName() {
        return subProjName;
    }

    public void setSubProjName(String subProjName) {
        this.subProjName = subProjName;
    }

    public String getTask_no() {
        return task_no;
    }

    public void setTask_no(String task_no) {
        this.task_no = task_no;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    /**
     * Returns the stored list itself, not a copy, so edits made through it change this bean.
     */
    public List<UploadAttach.Upload> getAttaches() {
        return attaches;
    }

    public void setAttaches(List<UploadAttach.Upload> attaches) {
        this.attaches = attaches;
    }

    public int getDate_item_index() {
        return date_item_index;
    }

    public void setDate_item_index(int date_item_index) {
        this.date_item_index = date_item_index;
    }

    public String getDate_str() {
        return date_str;
    }

    public void setDate_str(String date_str) {
        this.date_str = date_str;
    }

    public String getWeek_str() {
        return week_str;
    }

    public void setWeek_str(String week_str) {
        this.week_str = week_str;
    }

}
