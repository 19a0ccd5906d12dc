/*
 * Describes one direct-cost line: an id and int codes for type, source, tax type and a flag; text
 * fields for the name, content, unit, cycle and origin unit; and the price, amount and total money
 * as boxed Doubles. All members are plain accessors, and totalMoney is stored as given and never
 * derived from price and amount here.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;

public class DirectCostsListBean implements Serializable {
    private int costId;
    private int costType;
    private int costSource;
    /**
     * taxType starts at -1 instead of 0, so a bean whose tax type was never set can be told apart
     * from one that was set to 0.
     */
    private int taxType = -1;
    private int isFlag;
    private String costName;
    private String workContent;
    private String unit;
    private String cycle;
    /**
     * originUnit is kept next to unit with no conversion between the two.
     */
    private String originUnit;
    /**
     * price, amount and totalMoney are boxed Doubles that start null; unboxing a null, for example
     * in price * amount, throws NullPointerException.
     */
    private Double price;
    private Double amount;
    private Double totalMoney;

    public int getCostId() {
        return costId;
    }

    public void setCostId(int costId) {
        this.costId = costId;
    }

    public int getCostType() {
        return costType;
    }

    public void setCostType(int costType) {
        this.costType = costType;
    }

    public int getCostSource() {
        return costSource;
    }

    public void setCostSource(int costSource) {
        this.costSource = costSource;
    }

    public int getTaxType() {
        return taxType;
    }

    public void setTaxType(int taxType) {
        this.taxType = taxType;
    }

    public int getIsFlag() {
        return isFlag;
    }

    public void setIsFlag(int isFlag) {
        this.isFlag = isFlag;
    }

    public String getCostName() {
        return costName;
    }

    public void setCostName(String costName) {
        this.costName = costName;
    }

    public String getWorkContent() {
        return workContent;
    }

    public void setWorkContent(String workContent) {
        this.workContent = workContent;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getCycle() {
        return cycle;
    }

    public void setCycle(String cycle) {
        this.cycle = cycle;
    }

    public String getOriginUnit() {
        return originUnit;
    }

    public void setOriginUnit(String originUnit) {
        this.originUnit = originUnit;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public Double getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(Double totalMoney) {
        this.totalMoney = totalMoney;
    }
}
