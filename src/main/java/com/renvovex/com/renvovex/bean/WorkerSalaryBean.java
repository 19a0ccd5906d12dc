/*
 * Holds one worker's salary figures for a check period as strings, with begin and end times as
 * longs. Most string getters format the value for display on each read: money amounts get a "￥"
 * prefix, the overtime count gets "小时", the record count gets "工日", and an empty remark becomes
 * "无". The setters store raw values, so the fields never hold the labels. The whole object
 * implements Serializable.
 */
package com.renvovex.com.renvovex.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class WorkerSalaryBean implements Serializable{
    /**
     * Money amounts are kept as raw strings; no parsing or arithmetic is done in this class.
     */
    private String actual_salary;
    private String base_salary;
    /**
     * Stored unchanged; nothing here checks that the begin time is not after the end time.
     */
    private long check_begin_time;
    private long check_end_time;
    private String day_salary;
    private int id;
    private String last_salary;
    private String money_hesuan;
    private String money_jiezhi;
    private String other_cut;
    private String overTime_count;
    private String over_time_salary;
    private String paid_salary;
    private String record_count;
    private String remark;
    private String social_cut;
    private String subsidy_salary;
    private String tax_cut;
    private String workerName;
    /**
     * Returned as a plain int, without any label.
     */
    private int workerNo;

    public String getActual_salary() {
        // The prefix is added on every read, so "3200.00" returns "￥3200.00" and a null field
        // returns "￥null".
        return "￥"+actual_salary;
    }

    public void setActual_salary(String actual_salary) {
        this.actual_salary = actual_salary;
    }

    public String getBase_salary() {
        return "￥"+base_salary;
    }

    public void setBase_salary(String base_salary) {
        this.base_salary = base_salary;
    }

    public long getCheck_begin_time() {
        return check_begin_time;
    }

    public void setCheck_begin_time(long check_begin_time) {
        this.check_begin_time = check_begin_time;
    }

    public long getCheck_end_time() {
        return check_end_time;
    }

    public void setCheck_end_time(long check_end_time) {
        this.check_end_time = check_end_time;
    }

    public String getDay_salary() {
        return "￥"+day_salary;
    }

    public void setDay_salary(String day_salary) {
        this.day_salary = day_salary;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLast_salary() {
        return "￥"+last_salary;
    }

    public void setLast_salary(String last_salary) {
        this.last_salary = last_salary;
    }

    public String getOther_cut() {
        return "￥"+other_cut;
    }

    public void setOther_cut(String other_cut) {
        this.other_cut = other_cut;
    }

    public String getOverTime_count() {
        // Adds the hours label on read, for example "4.5" becomes "4.5小时".
        return overTime_count+"小时";
    }

    public void setOverTime_count(String overTime_count) {
        this.overTime_count = overTime_count;
    }

    public String getOver_time_salary() {
        return "￥"+over_time_salary;
    }

    public void setOver_time_salary(String over_time_salary) {
        this.over_time_salary = over_time_salary;
    }

    public String getPaid_salary() {
        return "￥"+paid_salary;
    }

    public void setPaid_salary(String paid_salary) {
        this.paid_salary = paid_salary;
    }

    public String getRecord_count() {
        // Adds "工日" on read, so "22" is returned as "22工日".
        return record_count+"工日";
    }

    public void setRecord_count(String record_count) {
        this.record_count = record_count;
    }

    public String getRemark() {
        // TextUtils.isEmpty is true for both null and a zero-length string, so both read as "无". A
        // remark of only spaces is not empty and is returned unchanged.
        return TextUtils.isEmpty(remark)?"无":remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getSocial_cut() {
        return "￥"+social_cut;
    }

    public void setSocial_cut(String social_cut) {
        this.social_cut = social_cut;
    }

    public String getSubsidy_salary() {
        return "￥"+subsidy_salary;
    }

    public void setSubsidy_salary(String subsidy_salary) {
        this.subsidy_salary = subsidy_salary;
    }

    public String getTax_cut() {
        return "￥"+tax_cut;
    }

    public void setTax_cut(String tax_cut) {
        this.tax_cut = tax_cut;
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

    public String getMoney_hesuan() {
        // Prefixed in the same way as the other money getters.
        return "￥"+money_hesuan;
    }

    public void setMoney_hesuan(String money_hesuan) {
        this.money_hesuan = money_hesuan;
    }

    public String getMoney_jiezhi() {
        // Also prefixed with "￥" on read; the setter stores the raw value.
        return "￥"+money_jiezhi;
    }

    public void setMoney_jiezhi(String money_jiezhi) {
        this.money_jiezhi = money_jiezhi;
    }
}
