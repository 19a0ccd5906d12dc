/*
 * Holds one project's finance report: contract and actual income and expense amounts, tax,
 * receivable and payable figures, profit values, and two lists of nested beans, one per project
 * and one per subproject. Money and ratio values are kept as strings exactly as set, with no
 * parsing or arithmetic here. Each field is reached only through its getter and setter. Two
 * percentage getters format their value on read; the other getters return the stored value
 * unchanged.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable, so Java serialization of an instance must also serialize both lists and
 * every element in them; a non-serializable list type or element makes writeObject throw
 * NotSerializableException.
 */
public class FinanceReportNewBean implements Serializable{
    private String actualExpectPer;//合同支付比例
    private int actualType;//对应的实际收入，支出类型，1已收款/已支付2已开票/未收票3申请/预支付4预收款，5未付款/未收款/未开票，6计价开票金额，7计价收款金额，8计价未开票，9产值金额
    private String cntrPrice;//对应的实际收入，支出的金额
    private String costInvoice;//实际支出发票额
    private String costTotal;//实际总支出
    private String finalSettlePrice;//最终结算价
    private List<FinanceProjectNewBean> financeProjects;//chart1 实际支付比列表
    /**
     * Subproject rows for this report. Like financeProjects, it stays null until its setter is
     * called, so code that iterates it must check for null.
     */
    private List<FinanceSubprojNewBean> financeSubprojs;
    private String incomeReceipt;//实际收入发票额
    private String inputTax;//实际进项税
    private String lastSurplusMoney;//最终结余额
    private String notOffsetCntrPreparePrice;//未冲销预收账款
    private String otherPay;//其他支出金额
    private String otherReceive;//其他收入金额
    private String outputTax;//实际销项税
    private String payableGetPrice;//应收账款额
    private String payablePayPrice;//应付账款额
    private String profitPrice;//盈利额
    private String profitPricePer;//盈利率
    /**
     * Primitive int, so an unset id reads as 0 rather than null.
     */
    private int projId;
    private String projectName;
    private String realGetPrice;//实际收款额
    private String realPayPrice;//实际付款额
    private int settleCntrCount;//结算合同数
    private String settleExpectPer;//合同收入比例
    private int settleType;
    private int systemRemind1;//首页数据提示当前项目结算类型状态1计价为0，2非计价为0
    private int systemRemind2;//首页数据提示，结算类型2为0的项目

    public String getActualExpectPer() {
        return actualExpectPer;
    }

    public void setActualExpectPer(String actualExpectPer) {
        this.actualExpectPer = actualExpectPer;
    }

    /**
     * Plain int with no range check, so any code outside the listed values is stored as given; it
     * reads as 0 if never set.
     */
    public int getActualType() {
        return actualType;
    }

    public void setActualType(int actualType) {
        this.actualType = actualType;
    }

    public String getCntrPrice() {
        return cntrPrice;
    }

    public void setCntrPrice(String cntrPrice) {
        this.cntrPrice = cntrPrice;
    }

    public String getCostInvoice() {
        return costInvoice;
    }

    public void setCostInvoice(String costInvoice) {
        this.costInvoice = costInvoice;
    }

    public String getCostTotal() {
        return costTotal;
    }

    public void setCostTotal(String costTotal) {
        this.costTotal = costTotal;
    }

    public String getFinalSettlePrice() {
        return finalSettlePrice;
    }

    public void setFinalSettlePrice(String finalSettlePrice) {
        this.finalSettlePrice = finalSettlePrice;
    }

    public String getIncomeReceipt() {
        return incomeReceipt;
    }

    public void setIncomeReceipt(String incomeReceipt) {
        this.incomeReceipt = incomeReceipt;
    }

    public String getInputTax() {
        return inputTax;
    }

    public void setInputTax(String inputTax) {
        this.inputTax = inputTax;
    }

    public String getLastSurplusMoney() {
        return lastSurplusMoney;
    }

    public void setLastSurplusMoney(String lastSurplusMoney) {
        this.lastSurplusMoney = lastSurplusMoney;
    }

    public String getNotOffsetCntrPreparePrice() {
        return notOffsetCntrPreparePrice;
    }

    public void setNotOffsetCntrPreparePrice(String notOffsetCntrPreparePrice) {
        this.notOffsetCntrPreparePrice = notOffsetCntrPreparePrice;
    }

    public String getOtherPay() {
        return otherPay;
    }

    public void setOtherPay(String otherPay) {
        this.otherPay = otherPay;
    }

    public String getOtherReceive() {
        return otherReceive;
    }

    public void setOtherReceive(String otherReceive) {
        this.otherReceive = otherReceive;
    }

    public String getOutputTax() {
        return outputTax;
    }

    public void setOutputTax(String outputTax) {
        this.outputTax = outputTax;
    }

    public String getPayableGetPrice() {
        return payableGetPrice;
    }

    public void setPayableGetPrice(String payableGetPrice) {
        this.payableGetPrice = payableGetPrice;
    }

    public String getPayablePayPrice() {
        return payablePayPrice;
    }

    public void setPayablePayPrice(String payablePayPrice) {
        this.payablePayPrice = payablePayPrice;
    }

    public String getProfitPrice() {
        return profitPrice;
    }

    public void setProfitPrice(String profitPrice) {
        this.profitPrice = profitPrice;
    }

    /**
     * Appends a percent sign on every read, while the setter stores the raw text, so a stored
     * "12.5" is returned as "12.5%". An unset or null value comes back as "null%" through string
     * concatenation. Passing this getter's result back into the setter makes the next read end in
     * "%%".
     */
    public String getProfitPricePer() {
        return profitPricePer+"%";
    }

    /**
     * Expects the number without a percent sign, since getProfitPricePer adds one.
     */
    public void setProfitPricePer(String profitPricePer) {
        this.profitPricePer = profitPricePer;
    }

    public int getProjId() {
        return projId;
    }

    public void setProjId(int projId) {
        this.projId = projId;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getRealGetPrice() {
        return realGetPrice;
    }

    public void setRealGetPrice(String realGetPrice) {
        this.realGetPrice = realGetPrice;
    }

    public String getRealPayPrice() {
        return realPayPrice;
    }

    public void setRealPayPrice(String realPayPrice) {
        this.realPayPrice = realPayPrice;
    }

    public int getSettleCntrCount() {
        return settleCntrCount;
    }

    public void setSettleCntrCount(int settleCntrCount) {
        this.settleCntrCount = settleCntrCount;
    }

    /**
     * Formats the same way as getProfitPricePer: a stored "80" reads as "80%", and null reads as
     * "null%". The subproject bean's field of the same name is returned without a sign.
     */
    public String getSettleExpectPer() {
        return settleExpectPer+"%";
    }

    /**
     * Takes the bare number; the sign is added only by the getter.
     */
    public void setSettleExpectPer(String settleExpectPer) {
        this.settleExpectPer = settleExpectPer;
    }

    public int getSettleType() {
        return settleType;
    }

    public void setSettleType(int settleType) {
        this.settleType = settleType;
    }

    public int getSystemRemind1() {
        return systemRemind1;
    }

    public void setSystemRemind1(int systemRemind1) {
        this.systemRemind1 = systemRemind1;
    }

    public int getSystemRemind2() {
        return systemRemind2;
    }

    public void setSystemRemind2(int systemRemind2) {
        this.systemRemind2 = systemRemind2;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this bean's list.
     */
    public List<FinanceProjectNewBean> getFinanceProjects() {
        return financeProjects;
    }

    /**
     * Keeps the caller's list reference rather than copying it.
     */
    public void setFinanceProjects(List<FinanceProjectNewBean> financeProjects) {
        this.financeProjects = financeProjects;
    }

    public List<FinanceSubprojNewBean> getFinanceSubprojs() {
        return financeSubprojs;
    }

    public void setFinanceSubprojs(List<FinanceSubprojNewBean> financeSubprojs) {
        this.financeSubprojs = financeSubprojs;
    }
}
