/*
 * Serializable row with adder name and number, company and project ids, a cost name, two amounts
 * and two long times. It has no logic beyond field accessors.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;

public class PRT2ItemBean implements Serializable {
    /**
     * Stored as a long, like plan_time; this class does not fix the unit, so callers must agree on
     * it.
     */
    private long addTime;
    private String addUserName;
    private int addUserNo;
    private int companyNo;
    private String cost_name;
    /**
     * Primitive int fields read 0 when never set, so an unset id looks the same as a real 0.
     */
    private int id;
    /**
     * Both amounts are text, unlike the numeric ids, so any sum or comparison must parse them
     * first and handle null or non-numeric values.
     */
    private String last_pay_money;
    private String pay_money;
    private long plan_time;
    private int projId;

    public long getAddTime() {
        return addTime;
    }

    public void setAddTime(long addTime) {
        this.addTime = addTime;
    }

    public String getAddUserName() {
        return addUserName;
    }

    public void setAddUserName(String addUserName) {
        this.addUserName = addUserName;
    }

    public int getAddUserNo() {
        return addUserNo;
    }

    public void setAddUserNo(int addUserNo) {
        this.addUserNo = addUserNo;
    }

    public int getCompanyNo() {
        return companyNo;
    }

    public void setCompanyNo(int companyNo) {
        this.companyNo = companyNo;
    }

    public String getCost_name() {
        return cost_name;
    }

    public void setCost_name(String cost_name) {
        this.cost_name = cost_name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLast_pay_money() {
        return last_pay_money;
    }

    public void setLast_pay_money(String last_pay_money) {
        this.last_pay_money = last_pay_money;
    }

    public String getPay_money() {
        return pay_money;
    }

    public void setPay_money(String pay_money) {
        this.pay_money = pay_money;
    }

    public long getPlan_time() {
        return plan_time;
    }

    public void setPlan_time(long plan_time) {
        this.plan_time = plan_time;
    }

    public int getProjId() {
        return projId;
    }

    public void setProjId(int projId) {
        this.projId = projId;
    }
}
