/*
 * Mutable holder for one monthly total: an amount string plus int month and year values, each set
 * through its own setter.
 */
package com.renvovex.com.renvovex.bean;

public class BankSysVO {

    /**
     * Kept as a String, so it must be parsed before summing.
     */
    private String cost_total;
    private int month_value;
    private int year_value;

    public String getCost_total() {
        return cost_total;
    }

    public void setCost_total(String cost_total) {
        this.cost_total = cost_total;
    }

    public int getMonth_value() {
        return month_value;
    }

    public void setMonth_value(int month_value) {
        this.month_value = month_value;
    }

    public int getYear_value() {
        return year_value;
    }

    public void setYear_value(int year_value) {
        this.year_value = year_value;
    }
}
