/*
 * Pairs a sub-project id with a settle amount in public fields, and can only be built through the
 * two-argument constructor, whose parameters come id first, the reverse of the field declaration
 * order.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;

public class RefreshSettles implements Serializable {
    public String settleMoney;
    public int subProjId;

    public RefreshSettles(int subProjId, String settleMoney) {
        this.subProjId = subProjId;
        this.settleMoney = settleMoney;
    }
}
