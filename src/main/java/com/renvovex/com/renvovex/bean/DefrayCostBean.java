/*
 * Holds one cost payment line: bill money, the last payable price, an amount kept as text, and the
 * ids tying it to a company, bill, payable entry, project and contract. It has only getters and
 * setters and is not Serializable.
 */
package com.renvovex.com.renvovex.bean;

public class DefrayCostBean {
    /**
     * Amounts are binary doubles. They default to 0.0 when unset, so zero and missing look the
     * same.
     */
    private double billMoney;
    private int companyNo;
    private String costName;
    /**
     * id, mybillId and payableId are separate ints. Each is 0 until its setter runs, and none is
     * derived from another here.
     */
    private int id;
    private double lastPayablePrice;
    private int mybillId;
    private int payableId;
    /**
     * Unlike the other amounts this one is a String, so it can be null and must be parsed before
     * use in sums.
     */
    private String waitToPrivideTax;
    private String costNo;//台账号
    private int projId;
    private int cntrId;
    /**
     * A plain int code that reads 0 until set. Nothing in this class checks its range.
     */
    private int fundResc;

    public double getBillMoney() {
        return billMoney;
    }

    public void setBillMoney(double billMoney) {
        this.billMoney = billMoney;
    }

    public int getCompanyNo() {
        return companyNo;
    }

    public void setCompanyNo(int companyNo) {
        this.companyNo = companyNo;
    }

    public String getCostName() {
        return costName;
    }

    public void setCostName(String costName) {
        this.costName = costName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public double getLastPayablePrice() {
        return lastPayablePrice;
    }

    public void setLastPayablePrice(double lastPayablePrice) {
        this.lastPayablePrice = lastPayablePrice;
    }

    public int getMybillId() {
        return mybillId;
    }

    public void setMybillId(int mybillId) {
        this.mybillId = mybillId;
    }

    public int getPayableId() {
        return payableId;
    }

    public void setPayableId(int payableId) {
        this.payableId = payableId;
    }

    public String getWaitToPrivideTax() {
        return waitToPrivideTax;
    }

    public void setWaitToPrivideTax(String waitToPrivideTax) {
        this.waitToPrivideTax = waitToPrivideTax;
    }

    public String getCostNo() {
        return costNo;
    }

    public void setCostNo(String costNo) {
        this.costNo = costNo;
    }

    public int getProjId() {
        return projId;
    }

    public void setProjId(int projId) {
        this.projId = projId;
    }

    public int getCntrId() {
        return cntrId;
    }

    public void setCntrId(int cntrId) {
        this.cntrId = cntrId;
    }

    public int getFundResc() {
        return fundResc;
    }

    public void setFundResc(int fundResc) {
        this.fundResc = fundResc;
    }
}
