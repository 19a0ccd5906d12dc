/*
 * Carries one row of the cost-consumption list named in the class comment, as private fields with
 * getter and setter pairs. Five getters decorate the stored text for display: two append a unit,
 * two prefix a currency sign, and one prefixes a label. Their setters store the raw text, so a
 * getter's result is not fit to pass back to its setter.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;

/**
 * 起初合同的费用消耗列表
 * **/
public class QiChuCostDetailBean implements Serializable {

    /**
     * cntrId and cntrSource are boxed Integer, so unlike the int projId they can be null; unboxing
     * a null one into an int at a call site throws NullPointerException.
     */
    private Integer cntrId;//合同id

    private String cntrParty;

    private Integer cntrSource;//合同级别

    private String costMoney;//费用金额

    private String costName;//费用名称

    private String costNo;//费用编号

    private String fundRescName;//额度来源

    private String lastPayableMoney;//剩余应付款

    private String payMoneyAlready;//已支付

    private long payTime;//费用开始时间(开启时间)

    private String payablePrice;//应付费用

    private int projId;

    private long registTIme;

    private String registUserName;

    private String subProjName;

    private String userName;//负责人

    private String waitToPrivideTax;

    public Integer getCntrId() {
        return cntrId;
    }

    public void setCntrId(Integer cntrId) {
        this.cntrId = cntrId;
    }

    public String getCntrParty() {
        return cntrParty;
    }

    public void setCntrParty(String cntrParty) {
        this.cntrParty = cntrParty;
    }

    public Integer getCntrSource() {
        return cntrSource;
    }

    public void setCntrSource(Integer cntrSource) {
        this.cntrSource = cntrSource;
    }

    /**
     * Appends the unit on read, so "350.00" comes back as "350.00元". An unset field yields
     * "null元".
     */
    public String getCostMoney() {
        return costMoney + "元";
    }

    public void setCostMoney(String costMoney) {
        this.costMoney = costMoney;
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

    /**
     * Prefixes the currency sign, so "80" reads as "¥80", and an unset field reads as "¥null".
     */
    public String getLastPayableMoney() {
        return "¥" + lastPayableMoney;
    }

    public void setLastPayableMoney(String lastPayableMoney) {
        this.lastPayableMoney = lastPayableMoney;
    }

    /**
     * Puts a whole label in front of the currency sign, so "20" reads as that label followed by
     * "¥20". The result cannot be parsed back as a number.
     */
    public String getPayMoneyAlready() {
        return "应付款已支付：¥" + payMoneyAlready;
    }

    public void setPayMoneyAlready(String payMoneyAlready) {
        this.payMoneyAlready = payMoneyAlready;
    }

    public long getPayTime() {
        return payTime;
    }

    public void setPayTime(long payTime) {
        this.payTime = payTime;
    }

    /**
     * Same unit suffix as getCostMoney: "500" reads as "500元".
     */
    public String getPayablePrice() {
        return payablePrice + "元";
    }

    public void setPayablePrice(String payablePrice) {
        this.payablePrice = payablePrice;
    }

    public int getProjId() {
        return projId;
    }

    public void setProjId(int projId) {
        this.projId = projId;
    }

    public long getRegistTIme() {
        return registTIme;
    }

    public void setRegistTIme(long registTIme) {
        this.registTIme = registTIme;
    }

    public String getRegistUserName() {
        return registUserName;
    }

    public void setRegistUserName(String registUserName) {
        this.registUserName = registUserName;
    }

    public String getSubProjName() {
        return subProjName;
    }

    public void setSubProjName(String subProjName) {
        this.subProjName = subProjName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Same sign prefix as getLastPayableMoney: "15" reads as "¥15".
     */
    public String getWaitToPrivideTax() {
        return "¥" + waitToPrivideTax;
    }

    public void setWaitToPrivideTax(String waitToPrivideTax) {
        this.waitToPrivideTax = waitToPrivideTax;
    }
}
