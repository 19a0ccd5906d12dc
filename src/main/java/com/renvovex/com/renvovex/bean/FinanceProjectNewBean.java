/*
 * Holds one cost line for a chart: name, amount, amount share and pie-chart share, all kept as
 * strings behind plain getters and setters.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;

public class FinanceProjectNewBean implements Serializable{
    /**
     * costMoney : 0
     * costMoneyPer : 0
     * costName : 项目开工减速
     * pieChartPer : 0
     */

    private String costMoney;
    /**
     * Percentages stay strings like the sample 0, so any chart math needs parsing first, and a
     * null value makes Double.parseDouble throw.
     */
    private String costMoneyPer;
    private String costName;
    private String pieChartPer;

    public String getCostMoney() {
        return costMoney;
    }

    public void setCostMoney(String costMoney) {
        this.costMoney = costMoney;
    }

    public String getCostMoneyPer() {
        return costMoneyPer;
    }

    public void setCostMoneyPer(String costMoneyPer) {
        this.costMoneyPer = costMoneyPer;
    }

    public String getCostName() {
        return costName;
    }

    public void setCostName(String costName) {
        this.costName = costName;
    }

    public String getPieChartPer() {
        return pieChartPer;
    }

    public void setPieChartPer(String pieChartPer) {
        this.pieChartPer = pieChartPer;
    }
}
