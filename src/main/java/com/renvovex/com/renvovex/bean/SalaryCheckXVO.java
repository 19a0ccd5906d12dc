/*
 * Holds one worker's salary check figures as private fields behind getters and setters. Every
 * field except id is a String, and no value is computed from another.
 */
package com.renvovex.com.renvovex.bean;

public class SalaryCheckXVO {
    /**
     * Salary rates and parts are Strings, so any sum or product needs parsing first; an unset
     * field is null, and Double.parseDouble rejects null with a NullPointerException.
     */
    private String base_salary;

    /**
     * The period bounds are Strings here while SalaryBillDetailBean keeps them as longs, so moving
     * data between the two needs a conversion in the caller.
     */
    private String check_begin_time;

    private String check_end_time;

    private String day_salary;

    private String hour_salary;

    /**
     * The only numeric field; it reads 0 until set.
     */
    private int id;

    private String money_hesuan;

    private String money_jiezhi;

    private String money_jijian;

    /**
     * Deductions are stored as given; nothing here subtracts them from salary_total or checks that
     * they are non-negative.
     */
    private String other_cut;

    /**
     * The counts are Strings as well and stay null until set.
     */
    private String overTime_count;

    private String record_count;

    /**
     * Free text with no length or content check.
     */
    private String remark;

    private String salary_no;

    /**
     * salary_total is not recomputed when a component changes, so it can disagree with the parts a
     * caller sets.
     */
    private String salary_total;

    private String social_cut;

    private String subsidy_salary;

    private String tax_cut;

    private String workerName;

    public String getBase_salary() {
        return base_salary;
    }

    public void setBase_salary(String base_salary) {
        this.base_salary = base_salary;
    }

    public String getCheck_begin_time() {
        return check_begin_time;
    }

    public void setCheck_begin_time(String check_begin_time) {
        this.check_begin_time = check_begin_time;
    }

    public String getCheck_end_time() {
        return check_end_time;
    }

    public void setCheck_end_time(String check_end_time) {
        this.check_end_time = check_end_time;
    }

    public String getDay_salary() {
        return day_salary;
    }

    public void setDay_salary(String day_salary) {
        this.day_salary = day_salary;
    }

    public String getHour_salary() {
        return hour_salary;
    }

    public void setHour_salary(String hour_salary) {
        this.hour_salary = hour_salary;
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

    public String getMoney_jijian() {
        return money_jijian;
    }

    public void setMoney_jijian(String money_jijian) {
        this.money_jijian = money_jijian;
    }

    public String getOther_cut() {
        return other_cut;
    }

    public void setOther_cut(String other_cut) {
        this.other_cut = other_cut;
    }

    public String getOverTime_count() {
        return overTime_count;
    }

    public void setOverTime_count(String overTime_count) {
        this.overTime_count = overTime_count;
    }

    public String getRecord_count() {
        return record_count;
    }

    public void setRecord_count(String record_count) {
        this.record_count = record_count;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getSalary_no() {
        return salary_no;
    }

    public void setSalary_no(String salary_no) {
        this.salary_no = salary_no;
    }

    public String getSalary_total() {
        return salary_total;
    }

    public void setSalary_total(String salary_total) {
        this.salary_total = salary_total;
    }

    public String getSocial_cut() {
        return social_cut;
    }

    public void setSocial_cut(String social_cut) {
        this.social_cut = social_cut;
    }

    public String getSubsidy_salary() {
        return subsidy_salary;
    }

    public void setSubsidy_salary(String subsidy_salary) {
        this.subsidy_salary = subsidy_salary;
    }

    public String getTax_cut() {
        return tax_cut;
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
}
