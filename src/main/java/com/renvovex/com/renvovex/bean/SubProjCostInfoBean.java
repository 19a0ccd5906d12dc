/*
 * Holds costName, budMoney, budMoneyPer and expCount behind plain getters and setters, with no
 * checks on any of them.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;

public class SubProjCostInfoBean implements Serializable {

    /**
     * costName : 暂无
     * budMoney : 1.5282057E8
     * budMoneyPer : 0.0
     * expCount : 0
     */

    private String costName;
    /**
     * A float keeps about seven significant digits: near the sample 1.5282057E8 floats are spaced
     * 16 apart, so 152820570 would be stored as 152820576.
     */
    private float budMoney;
    private float budMoneyPer;
    private int expCount;

    public float getBudMoney() {
        return budMoney;
    }

    public void setBudMoney(float budMoney) {
        this.budMoney = budMoney;
    }

    public float getBudMoneyPer() {
        return budMoneyPer;
    }

    public void setBudMoneyPer(float budMoneyPer) {
        this.budMoneyPer = budMoneyPer;
    }

    public String getCostName() {
        return costName;
    }

    public void setCostName(String costName) {
        this.costName = costName;
    }

    public int getExpCount() {
        return expCount;
    }

    public void setExpCount(int expCount) {
        this.expCount = expCount;
    }
}
