/*
 * Holds one offset entry, a money amount kept as a String plus a pay name, behind plain getters
 * and setters.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;

public class OffsetRecordBean implements Serializable {
    private String offsetMoney;
    private String payName;

    public String getOffsetMoney() {
        return offsetMoney;
    }

    public void setOffsetMoney(String offsetMoney) {
        this.offsetMoney = offsetMoney;
    }

    public String getPayName() {
        return payName;
    }

    public void setPayName(String payName) {
        this.payName = payName;
    }
}
