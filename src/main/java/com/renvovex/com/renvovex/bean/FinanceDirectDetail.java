/*
 * Holds one row of direct cost detail as a plain mutable bean: each private field has a getter
 * that returns it and a setter that overwrites it, with no validation, conversion or shared state.
 */
package com.renvovex.com.renvovex.bean;

public class FinanceDirectDetail {
    private String costName;
    /**
     * Money, quantity and price are kept as text exactly as set. Nothing here multiplies amount by
     * price or checks that totalMoney matches, so any arithmetic must parse these strings first
     * and handle null or non-numeric values.
     */
    private String totalMoney;
    private String unit;
    private String amount;
    private String price;
    private String workContent;
    /**
     * These int codes start at 0 until set, so a 0 here cannot be told apart from an unset value.
     */
    private int taxType;
    private int costSource;
    private int isFlag;

    public String getCostName() {
        return costName;
    }

    public void setCostName(String costName) {
        this.costName = costName;
    }

    public String getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getWorkContent() {
        return workContent;
    }

    public void setWorkContent(String workContent) {
        this.workContent = workContent;
    }

    public int getTaxType() {
        return taxType;
    }

    public void setTaxType(int taxType) {
        this.taxType = taxType;
    }

    public int getCostSource() {
        return costSource;
    }

    public void setCostSource(int costSource) {
        this.costSource = costSource;
    }

    public int getIsFlag() {
        return isFlag;
    }

    public void setIsFlag(int isFlag) {
        this.isFlag = isFlag;
    }
}
