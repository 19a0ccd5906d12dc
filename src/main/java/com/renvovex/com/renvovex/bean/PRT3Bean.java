/*
 * Same shape as PRT2Bean, but for costs: a text total plus a list of PRT3ItemBean entries. The
 * getter and setter pass the list through without copying it.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class PRT3Bean {
    private String cost_money_total;
    private List<PRT3ItemBean> costs;

    public String getCost_money_total() {
        return cost_money_total;
    }

    public void setCost_money_total(String cost_money_total) {
        this.cost_money_total = cost_money_total;
    }

    public List<PRT3ItemBean> getCosts() {
        return costs;
    }

    public void setCosts(List<PRT3ItemBean> costs) {
        this.costs = costs;
    }
}
