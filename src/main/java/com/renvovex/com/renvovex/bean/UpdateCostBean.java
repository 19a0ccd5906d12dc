/*
 * Holds one edit to a contract line: the contract and line ids, the new unit price and quantity,
 * and a remark. Each field is read and written only through its plain getter and setter.
 */
package com.renvovex.com.renvovex.bean;

public class UpdateCostBean {
    /**
     * 合同id
     */
    private int cntrId;
    /**
     * 合同单价
     */
    private double cntrPrice;
    /**
     * 合同工程量
     */
    private double cntrQpy;
    /**
     * 修改单价id
     */
    private int listId;
    /**
     * 修改备注
     */
    private String remark;

    public int getCntrId() {
        return cntrId;
    }

    public void setCntrId(int cntrId) {
        this.cntrId = cntrId;
    }

    public double getCntrPrice() {
        return cntrPrice;
    }

    /**
     * Price and quantity are doubles, so decimal amounts keep binary floating-point rounding. For
     * example, 0.1 is stored only approximately.
     */
    public void setCntrPrice(double cntrPrice) {
        this.cntrPrice = cntrPrice;
    }

    public double getCntrQpy() {
        return cntrQpy;
    }

    public void setCntrQpy(double cntrQpy) {
        this.cntrQpy = cntrQpy;
    }

    public int getListId() {
        return listId;
    }

    public void setListId(int listId) {
        this.listId = listId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
