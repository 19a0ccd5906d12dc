/*
 * Holds one line waiting to be settled, with twelve values: an id, an attachment count and
 * budget_type as ints, and quantities, a time, prchNo, remark, specBrand and unit as strings. Each
 * value sits behind a plain getter and setter.
 */
package com.renvovex.com.renvovex.bean;

public class WaitToSettleBean {

    /**
     * attach_count and budget_type default to 0, and this class does not define what the
     * budget_type values mean.
     */
    private int attach_count;
    private int budget_type;
    /**
     * checkCount, planCount and prchCount are Strings. Any arithmetic on them needs parsing by the
     * caller, and an unset count is null rather than 0.
     */
    private String checkCount;
    private int id;
    private String mtrlName;
    /**
     * planAppearTime is text here, unlike the long planAppearTime in WaitPrchMtrlPlanBean, so
     * moving a value between the two classes needs conversion.
     */
    private String planAppearTime;
    private String planCount;
    private String prchCount;
    private String prchNo;
    private String remark;
    private String specBrand;
    private String unit;

    public int getAttach_count() {
        return attach_count;
    }

    public void setAttach_count(int attach_count) {
        this.attach_count = attach_count;
    }

    public int getBudget_type() {
        return budget_type;
    }

    public void setBudget_type(int budget_type) {
        this.budget_type = budget_type;
    }

    public String getCheckCount() {
        return checkCount;
    }

    public void setCheckCount(String checkCount) {
        this.checkCount = checkCount;
    }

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

    public String getPrchCount() {
        return prchCount;
    }

    public void setPrchCount(String prchCount) {
        this.prchCount = prchCount;
    }

    public String getPrchNo() {
        return prchNo;
    }

    public void setPrchNo(String prchNo) {
        this.prchNo = prchNo;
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
