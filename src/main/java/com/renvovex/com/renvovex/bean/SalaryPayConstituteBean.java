/*
 * Describes one salary's share of a payment: the amount paid this time, the salary's id, name and
 * number, and its overall total. It is Serializable and holds amounts as Strings, so nothing here
 * parses or compares them.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;

public class SalaryPayConstituteBean implements Serializable {
    private String pay_money;// 本次发放
    /**
     * A primitive int, so an unset id reads as 0.
     */
    private int salary_id;
    private String salary_name;
    private String salary_no;// 劳务编号
    private String salary_total;// 劳务费合计

    public String getPay_money() {
        return pay_money;
    }

    public void setPay_money(String pay_money) {
        this.pay_money = pay_money;
    }

    public int getSalary_id() {
        return salary_id;
    }

    public void setSalary_id(int salary_id) {
        this.salary_id = salary_id;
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

    public String getSalary_name() {
        return salary_name;
    }

    public void setSalary_name(String salary_name) {
        this.salary_name = salary_name;
    }
}
