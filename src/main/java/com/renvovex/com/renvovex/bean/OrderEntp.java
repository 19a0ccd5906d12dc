/*
 * Holds an entp id and name fixed at construction. There are no setters, so the constructor is the
 * only place the fields are written.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;

public class OrderEntp implements Serializable {
    private int entpId;
    private String entpName;

    public OrderEntp(int entpId, String entpName) {
        this.entpId = entpId;
        this.entpName = entpName;
    }

    public int getEntpId() {
        return entpId;
    }

    public String getEntpName() {
        return entpName;
    }
}
