/*
 * Holds a lastPayablePrice as text and a projectName. Nothing converts the price, so callers parse
 * it themselves and must handle null.
 */
package com.renvovex.com.renvovex.bean;

public class PettyCashItemBean {
    private String lastPayablePrice;
    private String projectName;

    public String getLastPayablePrice() {
        return lastPayablePrice;
    }

    public void setLastPayablePrice(String lastPayablePrice) {
        this.lastPayablePrice = lastPayablePrice;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }
}
