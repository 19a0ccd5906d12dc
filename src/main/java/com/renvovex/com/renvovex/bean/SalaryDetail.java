/*
 * Holds the details of one salary record as plain mutable fields. These cover contract, project
 * and company names, the people in charge and checking, amounts kept as text, numeric codes each
 * paired with a display string, and an attachment list. Every getter returns its field unchanged
 * and every setter overwrites it, so nothing here formats, validates or fills in defaults. Unset
 * Strings and the list stay null and ints stay 0. Callers that need arithmetic must parse the
 * amount strings themselves.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class SalaryDetail {
    private String charge_user_name;
    private String check_user_name;
    private String cntrName;
    private String cntrNo;
    private String create_time_str;
    private String entpName	;
    /**
     * This is a plain int, so a record whose id was never set reads as 0 rather than signalling
     * that the id is absent.
     */
    private int id;
    /**
     * This amount, money_jiezhi and salary_total are Strings, so the class never parses, rounds or
     * checks them. Text such as "1200.50" passes through exactly as stored.
     */
    private String money_hesuan;
    private String money_jiezhi;
    private String projectName;
    private String remark;
    /**
     * salary_category, salary_status, salary_type and zijin_type each have a matching _str field,
     * and the class never derives one from the other. Changing a code through its setter leaves
     * the old text in place until the _str setter is also called.
     */
    private int salary_category;
    private String salary_category_str;
    private String salary_name;
    private String salary_no;
    private int salary_status;
    private String salary_status_str;
    /**
     * Nothing here sums or compares salary_total with money_hesuan or money_jiezhi, so the three
     * can disagree.
     */
    private String salary_total;
    private int salary_type;
    private String salary_type_str;
    private String subProjName;
    private int zijin_type;
    private String zijin_type_str;
    /**
     * This list is null until setAttaches is called, so callers that iterate it should check for
     * null first.
     */
    private List<UploadAttach.Upload> attaches; //附件列表

    public String getZijin_type_str() {
        return zijin_type_str;
    }

    public void setZijin_type_str(String zijin_type_str) {
        this.zijin_type_str = zijin_type_str;
    }

    public String getCharge_user_name() {
        return charge_user_name;
    }

    public void setCharge_user_name(String charge_user_name) {
        this.charge_user_name = charge_user_name;
    }

    public String getCheck_user_name() {
        return check_user_name;
    }

    public void setCheck_user_name(String check_user_name) {
        this.check_user_name = check_user_name;
    }

    public String getCntrName() {
        return cntrName;
    }

    public void setCntrName(String cntrName) {
        this.cntrName = cntrName;
    }

    public String getCntrNo() {
        return cntrNo;
    }

    public void setCntrNo(String cntrNo) {
        this.cntrNo = cntrNo;
    }

    public String getCreate_time_str() {
        return create_time_str;
    }

    public void setCreate_time_str(String create_time_str) {
        this.create_time_str = create_time_str;
    }

    public String getEntpName() {
        return entpName;
    }

    public void setEntpName(String entpName) {
        this.entpName = entpName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMoney_hesuan() {
        return money_hesuan;
    }

    public void setMoney_hesuan(String money_hesuan) {
        this.money_hesuan = money_hesuan;
    }

    public String getMoney_jiezhi() {
        return money_jiezhi;
    }

    public void setMoney_jiezhi(String money_jiezhi) {
        this.money_jiezhi = money_jiezhi;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getSalary_category() {
        return salary_category;
    }

    public void setSalary_category(int salary_category) {
        this.salary_category = salary_category;
    }

    public String getSalary_category_str() {
        return salary_category_str;
    }

    public void setSalary_category_str(String salary_category_str) {
        this.salary_category_str = salary_category_str;
    }

    public String getSalary_name() {
        return salary_name;
    }

    public void setSalary_name(String salary_name) {
        this.salary_name = salary_name;
    }

    public String getSalary_no() {
        return salary_no;
    }

    public void setSalary_no(String salary_no) {
        this.salary_no = salary_no;
    }

    public int getSalary_status() {
        return salary_status;
    }

    public void setSalary_status(int salary_status) {
        this.salary_status = salary_status;
    }

    public String getSalary_status_str() {
        return salary_status_str;
    }

    public void setSalary_status_str(String salary_status_str) {
        this.salary_status_str = salary_status_str;
    }

    public String getSalary_total() {
        return salary_total;
    }

    public void setSalary_total(String salary_total) {
        this.salary_total = salary_total;
    }

    public int getSalary_type() {
        return salary_type;
    }

    public void setSalary_type(int salary_type) {
        this.salary_type = salary_type;
    }

    public String getSalary_type_str() {
        return salary_type_str;
    }

    public void setSalary_type_str(String salary_type_str) {
        this.salary_type_str = salary_type_str;
    }

    public String getSubProjName() {
        return subProjName;
    }

    public void setSubProjName(String subProjName) {
        this.subProjName = subProjName;
    }

    public int getZijin_type() {
        return zijin_type;
    }

    public void setZijin_type(int zijin_type) {
        this.zijin_type = zijin_type;
    }

    /**
     * Returns the stored list itself rather than a copy, so adding or removing items through the
     * result changes this record's attachments.
     */
    public List<UploadAttach.Upload> getAttaches() {
        return attaches;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list also show
     * up here.
     */
    public void setAttaches(List<UploadAttach.Upload> attaches) {
        this.attaches = attaches;
    }
}
