/*
 * Describes one material entry for a material plan: plan and project ids, a planned count, a type
 * code, name, spec/brand and unit. Every field is a wrapper type, so an unset field is null, not
 * 0. It can be built empty or with the four descriptive fields, which leaves the ids and count to
 * the setters.
 */
package com.renvovex.com.renvovex.bean;

public class AddMtrilBean {
    private Integer mtrlPlanId;
    private Integer projId;
    /**
     * mtrlType : 1
     * mtrlName : 普通电料
     * specBrand : 1234
     * unit : 米
     * planCount : 200
     */

    private Double planCount;
    private Integer mtrlType;
    private String mtrlName;
    private String specBrand;
    private String unit;

    public AddMtrilBean() {
    }

    public AddMtrilBean(Integer mtrlType, String mtrlName, String specBrand, String unit) {
        this.mtrlType = mtrlType;
        this.mtrlName = mtrlName;
        this.specBrand = specBrand;
        this.unit = unit;
    }

    public String getMtrlName() {
        return mtrlName;
    }

    public void setMtrlName(String mtrlName) {
        this.mtrlName = mtrlName;
    }


    public Integer getMtrlType() {
        return mtrlType;
    }

    /**
     * Takes a primitive int that is autoboxed, so this setter can never put null back into
     * mtrlType; setMtrlPlanId and setProjId below work the same way.
     */
    public void setMtrlType(int mtrlType) {
        this.mtrlType = mtrlType;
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

    public Integer getMtrlPlanId() {
        return mtrlPlanId;
    }

    public void setMtrlPlanId(int mtrlPlanId) {
        this.mtrlPlanId = mtrlPlanId;
    }

    public Integer getProjId() {
        return projId;
    }

    public void setProjId(int projId) {
        this.projId = projId;
    }

    /**
     * Returns a Double that is null until set, so unboxing it into a double without a null check
     * throws NullPointerException.
     */
    public Double getPlanCount() {
        return planCount;
    }

    public void setPlanCount(Double planCount) {
        this.planCount = planCount;
    }
}
