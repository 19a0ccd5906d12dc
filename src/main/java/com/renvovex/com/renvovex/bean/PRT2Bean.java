/*
 * Pairs a total amount, kept as a String, with a list of PRT2ItemBean rows. The getter hands back
 * the stored list itself, so a caller that changes it changes this object.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class PRT2Bean {
    private String pay_money_total;
    private List<PRT2ItemBean> shouldPays;

    public String getPay_money_total() {
        return pay_money_total;
    }

    public void setPay_money_total(String pay_money_total) {
        this.pay_money_total = pay_money_total;
    }

    public List<PRT2ItemBean> getShouldPays() {
        return shouldPays;
    }

    public void setShouldPays(List<PRT2ItemBean> shouldPays) {
        this.shouldPays = shouldPays;
    }
}
