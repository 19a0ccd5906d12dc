/*
 * Extends SettlementFeeBean with a purchase count, price and total, all kept as strings, plus two
 * id strings; the fields are only stored and read back.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;

public class ToPaymentFeeBean extends SettlementFeeBean implements Serializable {

    /**
     * prchPriceExpIds and checkQpyExpIds are single strings; if they carry several ids, splitting
     * them is left to the caller.
     */
    private String prchPriceExpIds;
    private String prchCount;
    private String prchPrice;
    /**
     * prchPriceTotal is stored as given and is not computed from count and price.
     */
    private String prchPriceTotal;
    private String checkQpyExpIds;

    public String getPrchCount() {
        return prchCount;
    }

    public void setPrchCount(String prchCount) {
        this.prchCount = prchCount;
    }

    public String getPrchPrice() {
        return prchPrice;
    }

    public void setPrchPrice(String prchPrice) {
        this.prchPrice = prchPrice;
    }

    public String getPrchPriceTotal() {
        return prchPriceTotal;
    }

    public void setPrchPriceTotal(String prchPriceTotal) {
        this.prchPriceTotal = prchPriceTotal;
    }
    public String getCheckQpyExpIds() {
        return checkQpyExpIds;
    }

    public void setCheckQpyExpIds(String checkQpyExpIds) {
        this.checkQpyExpIds = checkQpyExpIds;
    }

    public String getPrchPriceExpIds() {
        return prchPriceExpIds;
    }

    public void setPrchPriceExpIds(String prchPriceExpIds) {
        this.prchPriceExpIds = prchPriceExpIds;
    }
}
