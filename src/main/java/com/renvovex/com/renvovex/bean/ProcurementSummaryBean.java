/*
 * Holds one procurement summary row: an int id plus material name, spec and brand, unit and settle
 * count, all as strings.
 */
package com.renvovex.com.renvovex.bean;

public class ProcurementSummaryBean {

    private int id;
    private String mtrlName;
    private String specBrand;
    private String unit;
    /**
     * Kept as a String, so any arithmetic needs the caller to parse it; nothing here checks the
     * format.
     */
    private String settle_count;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMtrlName() {
        return mtrlName;
    }

    public void setMtrlName(String mtrlName) {
        this.mtrlName = mtrlName;
    }

    public String getSettle_count() {
        return settle_count;
    }

    public void setSettle_count(String settle_count) {
        this.settle_count = settle_count;
    }

    public String getSpecBrand() {
        return specBrand;
    }

    public void setSpecBrand(String specBrand) {
        this.specBrand = specBrand;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
