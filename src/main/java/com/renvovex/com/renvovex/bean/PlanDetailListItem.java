/*
 * Plain mutable record for one plan detail row: five private fields, each read and written through
 * a getter and setter that store or return the value with no checks.
 */
package com.renvovex.com.renvovex.bean;

public class PlanDetailListItem {
    private int detail_id;
    /**
     * A double, so fractional counts are kept. Left unset it reads 0.0, just as detail_id reads 0.
     */
    private double plan_count;
    private String rent_name;
    private String specBrand;
    private String unit;

    public int getDetail_id() {
        return detail_id;
    }

    public void setDetail_id(int detail_id) {
        this.detail_id = detail_id;
    }

    public double getPlan_count() {
        return plan_count;
    }

    public void setPlan_count(double plan_count) {
        this.plan_count = plan_count;
    }

    public String getRent_name() {
        return rent_name;
    }

    public void setRent_name(String rent_name) {
        this.rent_name = rent_name;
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
