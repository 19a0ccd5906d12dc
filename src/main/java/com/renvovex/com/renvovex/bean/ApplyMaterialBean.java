/*
 * Extends SettlementFeeBean with purchase and check fields, keeping whatever the parent defines
 * and adding plain getters and setters.
 */
package com.renvovex.com.renvovex.bean;

public class ApplyMaterialBean extends SettlementFeeBean {
    private int planQpyExcpId ;        //计划操作 - 工程现场数据id-已处理
    /**
     * Several ids are held in one String rather than a list, so any splitting is left to the
     * caller.
     */
    private String checkQpyExpIds;   //计划操作 - 验收操作费用id-已处理
    /**
     * Counts and prices are Strings, so no arithmetic or validation happens here, and
     * prchPriceTotal is stored on its own rather than derived from prchCount and prchPrice.
     */
    private String prchCount;
    private String prchPrice; //采购单价-已处理
    private String prchPriceExpIds; //采购单价 - 操作费用数据ids
    private String prchPriceTotal;//采购总价-已处理

    public int getPlanQpyExcpId() {
        return planQpyExcpId;
    }

    public void setPlanQpyExcpId(int planQpyExcpId) {
        this.planQpyExcpId = planQpyExcpId;
    }

    public String getCheckQpyExpIds() {
        return checkQpyExpIds;
    }

    public void setCheckQpyExpIds(String checkQpyExpIds) {
        this.checkQpyExpIds = checkQpyExpIds;
    }

    public String getPrchCount() {
        return prchCount;
    }

    public void setPrchCount(String prchCount) {
        this.prchCount = prchCount;
    }

    public String getPrchPrice() {
        return prchPrice;
    }

    public void setPrchPrice(String prchPrice) {
        this.prchPrice = prchPrice;
    }

    public String getPrchPriceExpIds() {
        return prchPriceExpIds;
    }

    public void setPrchPriceExpIds(String prchPriceExpIds) {
        this.prchPriceExpIds = prchPriceExpIds;
    }

    public String getPrchPriceTotal() {
        return prchPriceTotal;
    }

    public void setPrchPriceTotal(String prchPriceTotal) {
        this.prchPriceTotal = prchPriceTotal;
    }
}
