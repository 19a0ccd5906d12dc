/*
 * Holds a project name with surplusMoney and offsetMoney amounts, all as strings. The amounts are
 * never parsed or combined here, so any arithmetic between surplus and offset is left to callers.
 */
package com.renvovex.com.renvovex.bean;

public class SpareProjectBean {
    private String projectName;
    private String surplusMoney;
    private String offsetMoney;

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getSurplusMoney() {
        return surplusMoney;
    }

    public void setSurplusMoney(String surplusMoney) {
        this.surplusMoney = surplusMoney;
    }

    public String getOffsetMoney() {
        return offsetMoney;
    }

    public void setOffsetMoney(String offsetMoney) {
        this.offsetMoney = offsetMoney;
    }
}
