/*
 * Records one cost entry: an id, a cost time, an add time, a cost amount as text, a remark and the
 * adding user's name, all with plain accessors and Serializable. It has the same shape as
 * PRT1ItemBean, except that a single cost_time replaces the start and end pair.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;

public class PRT3ItemBean implements Serializable {
    private int id;
    private long cost_time;
    private long addTime;
    /**
     * Stored as a String, so sums or comparisons need a null check and parsing first.
     */
    private String cost_money;
    private String remark;
    private String addUserName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public long getCost_time() {
        return cost_time;
    }

    public void setCost_time(long cost_time) {
        this.cost_time = cost_time;
    }

    public long getAddTime() {
        return addTime;
    }

    public void setAddTime(long addTime) {
        this.addTime = addTime;
    }

    public String getCost_money() {
        return cost_money;
    }

    public void setCost_money(String cost_money) {
        this.cost_money = cost_money;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getAddUserName() {
        return addUserName;
    }

    public void setAddUserName(String addUserName) {
        this.addUserName = addUserName;
    }
}
