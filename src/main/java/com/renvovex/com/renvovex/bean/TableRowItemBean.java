/*
 * Holds one row of six String fields with plain accessors; because every field is a String, Java
 * serialization covers the whole object.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;

public class TableRowItemBean implements Serializable {

    /**
     * mtrlName : water
     * planAppearTime : 100000
     * planCount : 00.0.0
     * remark : fff
     * specBrand : 00.0.0
     * unit : fff
     */

    private String mtrlName;
    /**
     * planAppearTime and planCount are text, not numbers. The sample values 100000 and 00.0.0 are
     * stored as given and no method here parses or validates them, so 00.0.0 would make
     * Double.parseDouble throw NumberFormatException.
     */
    private String planAppearTime;
    private String planCount;
    private String remark;
    private String specBrand;
    private String unit;

    public String getMtrlName() {
        return mtrlName;
    }

    public void setMtrlName(String mtrlName) {
        this.mtrlName = mtrlName;
    }

    public String getPlanAppearTime() {
        return planAppearTime;
    }

    public void setPlanAppearTime(String planAppearTime) {
        this.planAppearTime = planAppearTime;
    }

    public String getPlanCount() {
        return planCount;
    }

    public void setPlanCount(String planCount) {
        this.planCount = planCount;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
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
