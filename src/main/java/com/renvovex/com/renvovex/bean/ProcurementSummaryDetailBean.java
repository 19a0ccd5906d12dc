/*
 * Holds one material's summary detail: name, spec and brand, unit, sub-project, preformatted
 * count, total and average money strings, plus its per-purchase rows. The totals and the row list
 * are set separately, so nothing keeps them consistent with each other.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class ProcurementSummaryDetailBean {

    private String mtrlName;
    private String specBrand;
    private String unit;
    private String subProjName;
    /**
     * The _str fields are text ready to show; no total or average is computed from lists in this
     * class.
     */
    private String settle_count_str;
    private String money_total_str;
    private String money_avg_str;
    /**
     * Null until setLists is called; getLists returns this reference, not a copy.
     */
    private List<ProcurementSummaryDetailItemBean> lists;

    public String getMoney_avg_str() {
        return money_avg_str;
    }

    public void setMoney_avg_str(String money_avg_str) {
        this.money_avg_str = money_avg_str;
    }

    public String getMoney_total_str() {
        return money_total_str;
    }

    public void setMoney_total_str(String money_total_str) {
        this.money_total_str = money_total_str;
    }

    public String getMtrlName() {
        return mtrlName;
    }

    public void setMtrlName(String mtrlName) {
        this.mtrlName = mtrlName;
    }

    public String getSettle_count_str() {
        return settle_count_str;
    }

    public void setSettle_count_str(String settle_count_str) {
        this.settle_count_str = settle_count_str;
    }

    public String getSpecBrand() {
        return specBrand;
    }

    public void setSpecBrand(String specBrand) {
        this.specBrand = specBrand;
    }

    public String getSubProjName() {
        return subProjName;
    }

    public void setSubProjName(String subProjName) {
        this.subProjName = subProjName;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public List<ProcurementSummaryDetailItemBean> getLists() {
        return lists;
    }

    public void setLists(List<ProcurementSummaryDetailItemBean> lists) {
        this.lists = lists;
    }
}
