/*
 * Holds one purchase record behind a procurement summary: id, purchase and cost numbers, contract
 * and enterprise names, place, count, price, a tax type code and the settling user's name. It has
 * only getters and setters and derives no values.
 */
package com.renvovex.com.renvovex.bean;

public class ProcurementSummaryDetailItemBean {

    private int id;
    private String prchNo;
    private String costNo;
    private String cntrName;
    private String entpName;
    private String prchPlace;
    /**
     * Count and price are strings, so a caller computing an amount must parse both; the class
     * applies no rounding or checks.
     */
    private String prchCount;
    private String prchPrice;
    /**
     * A plain int code; this class attaches no meaning to its values, so callers decide how each
     * code is shown.
     */
    private int prchTaxType;
    private String settle_user_name;

    public String getCntrName() {
        return cntrName;
    }

    public void setCntrName(String cntrName) {
        this.cntrName = cntrName;
    }

    public String getCostNo() {
        return costNo;
    }

    public void setCostNo(String costNo) {
        this.costNo = costNo;
    }

    public String getEntpName() {
        return entpName;
    }

    public void setEntpName(String entpName) {
        this.entpName = entpName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPrchCount() {
        return prchCount;
    }

    public void setPrchCount(String prchCount) {
        this.prchCount = prchCount;
    }

    public String getPrchNo() {
        return prchNo;
    }

    public void setPrchNo(String prchNo) {
        this.prchNo = prchNo;
    }

    public String getPrchPlace() {
        return prchPlace;
    }

    public void setPrchPlace(String prchPlace) {
        this.prchPlace = prchPlace;
    }

    public String getPrchPrice() {
        return prchPrice;
    }

    public void setPrchPrice(String prchPrice) {
        this.prchPrice = prchPrice;
    }

    public int getPrchTaxType() {
        return prchTaxType;
    }

    public void setPrchTaxType(int prchTaxType) {
        this.prchTaxType = prchTaxType;
    }

    public String getSettle_user_name() {
        return settle_user_name;
    }

    public void setSettle_user_name(String settle_user_name) {
        this.settle_user_name = settle_user_name;
    }
}
