/*
 * Describes one budget line that can be ticked in a list. The private data fields go through plain
 * getters and setters, while module_type and the two flags are public and set directly. It
 * implements Serializable, so a whole instance can be handed over where Java serialization is
 * used.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;

/**
 * 组装预算的原子类型
 */
public class BindBudgetBean implements Serializable {
    /**
     * module_type : 3
     * budget_id : 2
     * count_last : 24
     * count_total : 98
     * mtrlName : 钢筋
     * specBrand : 2
     * subProjId : 1
     * subProjName : 钢筋工程
     * unit : 吨
     */
    
    public int module_type;
    private int budget_id;
    /**
     * Counts are kept as String, so comparing or subtracting needs parsing first; with the sample
     * above, count_last "24" against count_total "98" must become 24 and 98 before any arithmetic.
     */
    private String count_last;
    private String count_total;
    private String mtrlName;
    private String specBrand;
    private int subProjId;
    private String subProjName;
    private String unit;
    /**
     * The two public flags have no accessors and no method here touches them, so callers own their
     * values.
     */
    public boolean checked;//预算单项是否选中标记
    public boolean isNull;//标记预算是否为null
    
    public int getBudget_id() {
        return budget_id;
    }
    
    public void setBudget_id(int budget_id) {
        this.budget_id = budget_id;
    }
    
    public String getCount_last() {
        return count_last;
    }
    
    public void setCount_last(String count_last) {
        this.count_last = count_last;
    }
    
    public String getCount_total() {
        return count_total;
    }
    
    public void setCount_total(String count_total) {
        this.count_total = count_total;
    }
    
    public String getMtrlName() {
        return mtrlName;
    }
    
    public void setMtrlName(String mtrlName) {
        this.mtrlName = mtrlName;
    }
    
    public String getSpecBrand() {
        return specBrand;
    }
    
    public void setSpecBrand(String specBrand) {
        this.specBrand = specBrand;
    }
    
    public int getSubProjId() {
        return subProjId;
    }
    
    public void setSubProjId(int subProjId) {
        this.subProjId = subProjId;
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
}
