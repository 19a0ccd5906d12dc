/*
 * Extends SettlementFeeBean with a planQpyExcpId held behind a getter and setter, and a public
 * checked flag that is false until set.
 */
package com.renvovex.com.renvovex.bean;

public class PlanMateriaBean extends SettlementFeeBean {
    private int planQpyExcpId;
    public boolean checked;

    public int getPlanQpyExcpId() {
        return planQpyExcpId;
    }

    public void setPlanQpyExcpId(int planQpyExcpId) {
        this.planQpyExcpId = planQpyExcpId;
    }
}
