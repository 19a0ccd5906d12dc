/*
 * Pairs an id with a per-person cost amount.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;

public class SalaryWorkerBean implements Serializable {
    /**
     * A double, unlike the String amounts in the other beans, so it can be summed directly.
     */
    private double cost_money;	// 本期人均分享人工费合计，元
    private int id;
    public double getCost_money() {
        return cost_money;
    }

    public void setCost_money(double cost_money) {
        this.cost_money = cost_money;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
