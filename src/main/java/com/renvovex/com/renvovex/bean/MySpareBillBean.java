/*
 * Serializable record of one spare bill, with accessors for its time, amount, status, cost name
 * and number, fund name, id and type name.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;

public class MySpareBillBean implements Serializable {
    /**
     * Boxed Long, so getAddTime can return null; unboxing a null result into long throws
     * NullPointerException.
     */
    private Long addTime;
    /**
     * Money kept as a string, so it is not parsed or rounded here.
     */
    private String billMoney;
    /**
     * Plain int code; no values for it are defined in this class.
     */
    private int billStatus;
    private String costName;
    private String costNo;
    private String fundRescName;
    private int id;
    private String spareTypeName;

    public Long getAddTime() {
        return addTime;
    }

    public void setAddTime(Long addTime) {
        this.addTime = addTime;
    }

    public String getBillMoney() {
        return billMoney;
    }

    public void setBillMoney(String billMoney) {
        this.billMoney = billMoney;
    }

    public int getBillStatus() {
        return billStatus;
    }

    public void setBillStatus(int billStatus) {
        this.billStatus = billStatus;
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

    public String getFundRescName() {
        return fundRescName;
    }

    public void setFundRescName(String fundRescName) {
        this.fundRescName = fundRescName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSpareTypeName() {
        return spareTypeName;
    }

    public void setSpareTypeName(String spareTypeName) {
        this.spareTypeName = spareTypeName;
    }
}
