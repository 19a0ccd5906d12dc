/*
 * Holds one subproject row of a finance report: profit, settlement and ratio values as strings,
 * plus the subproject's id, name and settlement type.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;

/**
 * Serializable like the report bean that lists it. Every field here is a string or an int, so no
 * extra types are pulled into serialization.
 */
public class FinanceSubprojNewBean implements Serializable {
    private String per;
    private String profitPrice;//盈利额
    private String profitPricePer;//项目盈利率
    private String settleExpectPer;//项目合同结算额
    private String settleMoney;
    private int settleType;
    /**
     * Defaults to 0 when never set.
     */
    private int subProjId;
    private String subProjName;

    public String getPer() {
        return per;
    }

    public void setPer(String per) {
        this.per = per;
    }

    public String getProfitPrice() {
        return profitPrice;
    }

    public void setProfitPrice(String profitPrice) {
        this.profitPrice = profitPrice;
    }

    /**
     * Returns the stored text unchanged. Unlike the report bean, no percent sign is appended, so
     * display code must add one if it is needed.
     */
    public String getProfitPricePer() {
        return profitPricePer;
    }

    public void setProfitPricePer(String profitPricePer) {
        this.profitPricePer = profitPricePer;
    }

    public String getSettleExpectPer() {
        return settleExpectPer;
    }

    public void setSettleExpectPer(String settleExpectPer) {
        this.settleExpectPer = settleExpectPer;
    }

    public String getSettleMoney() {
        return settleMoney;
    }

    public void setSettleMoney(String settleMoney) {
        this.settleMoney = settleMoney;
    }

    public int getSettleType() {
        return settleType;
    }

    public void setSettleType(int settleType) {
        this.settleType = settleType;
    }

    public int getSubProjId() {
        return subProjId;
    }

    public void setSubProjId(int subProjId) {
        this.subProjId = subProjId;
    }

    public String getSubProjName() {
        return subProjName;
    }

    public void setSubProjName(String subProjName) {
        this.subProjName = subProjName;
    }
}
