/*
 * Pairs an enterprise name with a purchase price, both kept as String behind plain getters and
 * setters; the price is never parsed here.
 */
package com.renvovex.com.renvovex.bean;

public class MaterialOrderBean {
    private String entpName;
    private String prchPrice;

    public String getEntpName() {
        return entpName;
    }

    public void setEntpName(String entpName) {
        this.entpName = entpName;
    }

    public String getPrchPrice() {
        return prchPrice;
    }

    public void setPrchPrice(String prchPrice) {
        this.prchPrice = prchPrice;
    }
}
