/*
 * Keeps an account name, a total value and a remark, all as strings; total_value is not numeric
 * here, so any sum or comparison must parse it first.
 */
package com.renvovex.com.renvovex.bean;

public class BankBean {
    private String account_name;
    private String total_value;
    private String remark;

    public String getAccount_name() {
        return account_name;
    }

    public void setAccount_name(String account_name) {
        this.account_name = account_name;
    }

    public String getTotal_value() {
        return total_value;
    }

    public void setTotal_value(String total_value) {
        this.total_value = total_value;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
