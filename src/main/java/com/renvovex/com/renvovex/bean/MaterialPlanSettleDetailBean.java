/*
 * Extends MaterialCostSettleBean with text forms of the three counts and a list of purchase
 * records, inheriting all the base fields and accessors.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class MaterialPlanSettleDetailBean extends MaterialCostSettleBean {

    /**
     * These Str fields are separate from the inherited planCount, prchCount and checkCount.
     * Setting one never updates its counterpart, so both must be filled for them to agree.
     */
    private String prchCountStr;
    private String checkCountStr;
    private String planCountStr;
    /**
     * Null until setPrchRecordLists runs; the list is stored by reference, not copied.
     */
    private List<PrchRecordListBean> prchRecordLists;

    public String getPrchCountStr() {
        return prchCountStr;
    }

    public void setPrchCountStr(String prchCountStr) {
        this.prchCountStr = prchCountStr;
    }

    public String getCheckCountStr() {
        return checkCountStr;
    }

    public void setCheckCountStr(String checkCountStr) {
        this.checkCountStr = checkCountStr;
    }

    public String getPlanCountStr() {
        return planCountStr;
    }

    public void setPlanCountStr(String planCountStr) {
        this.planCountStr = planCountStr;
    }

    public List<PrchRecordListBean> getPrchRecordLists() {
        return prchRecordLists;
    }

    public void setPrchRecordLists(List<PrchRecordListBean> prchRecordLists) {
        this.prchRecordLists = prchRecordLists;
    }

}
