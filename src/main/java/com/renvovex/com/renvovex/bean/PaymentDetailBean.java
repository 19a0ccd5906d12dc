/*
 * Holds one amount as the String money_1 next to a projectName. There are only accessors, and
 * nothing checks or converts the amount.
 */
package com.renvovex.com.renvovex.bean;

public class PaymentDetailBean {
    private String money_1;
    private String projectName;

    public String getMoney_1() {
        return money_1;
    }

    public void setMoney_1(String money_1) {
        this.money_1 = money_1;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }
}
