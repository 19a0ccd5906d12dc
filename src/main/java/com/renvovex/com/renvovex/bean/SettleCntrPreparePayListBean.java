/*
 * Serializable record of one entry in SettleCntrPrepareBean's lists, with a plain getter and
 * setter for each of its six fields.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the derived default changes whenever the fields change.
 * Every field type here (String and long) serializes without extra work.
 */
public class SettleCntrPreparePayListBean implements Serializable {

    private String applyUserName;
    /**
     * billMoney is text, while payTime is a primitive long that reads as 0 if it is never set.
     */
    private String billMoney;
    private String costName;
    private String costNo;
    private String fundRescName;
    private long payTime;

    public String getApplyUserName() {
        return applyUserName;
    }

    public void setApplyUserName(String applyUserName) {
        this.applyUserName = applyUserName;
    }

    public String getBillMoney() {
        return billMoney;
    }

    public void setBillMoney(String billMoney) {
        this.billMoney = billMoney;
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

    public long getPayTime() {
        return payTime;
    }

    public void setPayTime(long payTime) {
        this.payTime = payTime;
    }
}
