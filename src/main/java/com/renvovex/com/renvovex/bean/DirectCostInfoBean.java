/*
 * Holds a cost total, a cost type and two detail lists: FinanceDirectDetail rows and
 * OtherCostBean1 rows. The lists are not initialised, so their getters return null until set.
 * costTotal is stored as given and is not computed from the lists.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class DirectCostInfoBean {

    private double costTotal;
    private int costType;
    private List<FinanceDirectDetail> directDetails;
    private List<OtherCostBean1> otherCostDetails;

    public double getCostTotal() {
        return costTotal;
    }

    public void setCostTotal(double costTotal) {
        this.costTotal = costTotal;
    }

    public int getCostType() {
        return costType;
    }

    public void setCostType(int costType) {
        this.costType = costType;
    }

    public List<FinanceDirectDetail> getDirectDetails() {
        return directDetails;
    }

    public void setDirectDetails(List<FinanceDirectDetail> directDetails) {
        this.directDetails = directDetails;
    }

    public List<OtherCostBean1> getOtherCostDetails() {
        return otherCostDetails;
    }

    public void setOtherCostDetails(List<OtherCostBean1> otherCostDetails) {
        this.otherCostDetails = otherCostDetails;
    }

}
