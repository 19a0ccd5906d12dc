/*
 * Serializable record of one payment entry: the applied amount and applicant name as text, a pay
 * time as a long and a salary number kept as a String.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;

//流水记录
public class PayHistoryBean implements Serializable {
    /**
     * Kept as a String rather than a number, so totals need parsing and null must be handled.
     */
    private String apply_money;
    private String apply_user_name;
    private long pay_time;
    /**
     * salary_no is a String, so leading zeros or non-digit characters are kept exactly as given.
     */
    private String salary_no;

    public String getApply_money() {
        return apply_money;
    }

    public void setApply_money(String apply_money) {
        this.apply_money = apply_money;
    }

    public String getApply_user_name() {
        return apply_user_name;
    }

    public void setApply_user_name(String apply_user_name) {
        this.apply_user_name = apply_user_name;
    }

    public long getPay_time() {
        return pay_time;
    }

    public void setPay_time(long pay_time) {
        this.pay_time = pay_time;
    }

    public String getSalary_no() {
        return salary_no;
    }

    public void setSalary_no(String salary_no) {
        this.salary_no = salary_no;
    }
}
