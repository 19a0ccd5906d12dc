/*
 * Pairs a double billMoney with a payableId. The only constructor takes both, so there is no
 * no-argument constructor and every instance starts with both values set.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;

public class PayableCostBean implements Serializable {
    private double billMoney;
    private int payableId;

    public PayableCostBean(double billMoney, int payableId) {
        this.billMoney = billMoney;
        this.payableId = payableId;
    }

    public double getBillMoney() {
        return billMoney;
    }

    public void setBillMoney(double billMoney) {
        this.billMoney = billMoney;
    }

    public int getPayableId() {
        return payableId;
    }

    public void setPayableId(int payableId) {
        this.payableId = payableId;
    }
}
