/*
 * Serializable summary of one project's spare bills: project name, offset and surplus amounts as
 * strings, and the list of MySpareBillBean rows. Serializing it also serializes each bill in the
 * list, which MySpareBillBean supports by implementing Serializable.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;
import java.util.List;

public class MySpareBillVOBean implements Serializable {

    /**
     * Amounts are strings and are not computed from billLists.
     */
    private String offsetMoney;
    private String projectName;
    private String surplusMoney;
    private List<MySpareBillBean> billLists;

    public String getOffsetMoney() {
        return offsetMoney;
    }

    public void setOffsetMoney(String offsetMoney) {
        this.offsetMoney = offsetMoney;
    }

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

    public List<MySpareBillBean> getBillLists() {
        return billLists;
    }

    public void setBillLists(List<MySpareBillBean> billLists) {
        this.billLists = billLists;
    }
}
