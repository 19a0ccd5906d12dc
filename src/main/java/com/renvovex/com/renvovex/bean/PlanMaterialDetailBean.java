/*
 * Mutable record for one material line of a plan, read and written through getter and setter pairs
 * that store and return values with no checks or conversion. The private fields are declared in
 * several groups below their accessors. Java lets a method use a field declared later in the
 * class, so this order has no effect. count_check, count_kucun, count_settle and count_cntr are
 * kept as text, so any arithmetic on them needs parsing by the caller.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class PlanMaterialDetailBean {
    private int attach_count;
    private int budget_type;
    private String count_check;
    private String count_kucun;
    private String count_settle;
    private String mtrlName;
    /**
     * Kept as a String, not a long, so no date conversion happens in this class.
     */
    private String planAppearTime;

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

    public String getCount_check() {
        return count_check;
    }

    public void setCount_check(String count_check) {
        this.count_check = count_check;
    }

    public String getCount_kucun() {
        return count_kucun;
    }

    public void setCount_kucun(String count_kucun) {
        this.count_kucun = count_kucun;
    }

    public String getCount_settle() {
        return count_settle;
    }

    public void setCount_settle(String count_settle) {
        this.count_settle = count_settle;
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

    /**
     * Returns an Object, so callers must test or cast the value before using it as a number or as
     * text; it is null until set.
     */
    public Object getPlanCount() {
        return planCount;
    }

    public void setPlanCount(Object planCount) {
        this.planCount = planCount;
    }

    public int getPlan_detail_id() {
        return plan_detail_id;
    }

    public void setPlan_detail_id(int plan_detail_id) {
        this.plan_detail_id = plan_detail_id;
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

    /**
     * Declared as Object, so a value of any type can be stored, and nothing here checks or
     * converts it.
     */
    private Object planCount;
    private int plan_detail_id;
    private String remark;
    private String specBrand;
    private String unit;

    /**
     * Hands back the stored list itself, not a copy, so changes made through it show up in this
     * bean.
     */
    public List<UploadAttach.Upload> getAttaches() {
        return attaches;
    }

    public void setAttaches(List<UploadAttach.Upload> attaches) {
        this.attaches = attaches;
    }

    /**
     * Null until setAttaches is called, so callers that iterate it should test for null first.
     */
    private List<UploadAttach.Upload> attaches;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getModule_type() {
        return module_type;
    }

    public void setModule_type(int module_type) {
        this.module_type = module_type;
    }

    /**
     * Both default to 0 until set.
     */
    private int id;
    private int module_type;

    public String getCount_cntr() {
        return count_cntr;
    }

    public void setCount_cntr(String count_cntr) {
        this.count_cntr = count_cntr;
    }

    private String count_cntr;
}
