/*
 * Carries one payment record as a mutable bean whose accessors read and write the fields directly,
 * with no checks or derived values.
 */
package com.renvovex.com.renvovex.bean;

public class FinanceOutPutPayRecordBean {
    private int id;
    private String source_type_name;
    /**
     * The amount is a String stored as given, so null or non-numeric text passes through
     * unchanged.
     */
    private String cost_money;
    private String remark;
    private String addUserName;
    /**
     * Both times are raw long values with no unit or zone applied here, and they default to 0
     * until set.
     */
    private long cost_time;
    private long addTime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSource_type_name() {
        return source_type_name;
    }

    public void setSource_type_name(String source_type_name) {
        this.source_type_name = source_type_name;
    }

    /**
     * Accessor names mirror the underscore field names, e.g. getCost_money, so JavaBeans
     * introspection reports the property as cost_money.
     */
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
}
