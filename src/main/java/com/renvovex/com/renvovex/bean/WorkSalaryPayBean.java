/*
 * Holds one salary payment record of five values behind plain getters and setters, and implements
 * Serializable so a record can be passed whole.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;

public class WorkSalaryPayBean implements Serializable {

    private String apply_user_name;
    private String costName;
    private String costNo;
    /**
     * pay_money is a String, so the amount keeps whatever text it was given, and sums or
     * comparisons need parsing. pay_time is a raw long that reads 0 when unset.
     */
    private String pay_money;
    private long pay_time;

    public String getApply_user_name() {
        return apply_user_name;
    }

    public void setApply_user_name(String apply_user_name) {
        this.apply_user_name = apply_user_name;
    }

    public String getCostName() {
        return costName;
    }

    public void setCostName(String costName) {
        this.costName = costName;
    }

    public String getCostNo() {
        return costNo;
    }

    public void setCostNo(String costNo) {
        this.costNo = costNo;
    }

    public String getPay_money() {
        return pay_money;
    }

    public void setPay_money(String pay_money) {
        this.pay_money = pay_money;
    }

    public long getPay_time() {
        return pay_time;
    }

    public void setPay_time(long pay_time) {
        this.pay_time = pay_time;
    }
}
