/*
 * Holds one fee line of a settlement as a Serializable data holder. Fields are read and written
 * through getter/setter pairs, except bdxs, which is a bare public field, and checked, which is
 * public and also wrapped by isChecked/setChecked. No method does more than return or assign its
 * own field, so nothing is validated, converted or computed, and calls can come in any order. When
 * an instance goes through Java serialization, whatever object sits in planCount must itself be
 * serializable, or writing fails with NotSerializableException.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;

/**
 * 结算单费用
 */
public class SettlementFeeBean implements Serializable{

    private int id;
    private String planAppearTime;
    private String mtrlName;
    private int prchTaxType;
    /**
     * Boxed Integer, unlike the other numeric ids, so it stays null until set instead of reading
     * 0; unboxing a null value into an int throws NullPointerException.
     */
    private Integer entpId;
    private String prchPlace;
    private String unit;
    /**
     * Declared as Object, so it holds whatever the caller or a deserializer stored, for example a
     * Double or a String; readers must check the runtime type before using it as a number.
     */
    private Object planCount;
    /**
     * These counts are kept as text, so any sum or comparison needs parsing by the caller, and an
     * unset value is null rather than 0.
     */
    private String checkCount;//检验数量
    private String rukuCount;//入库数量
    private String prchNo;
    private String specBrand;
    private String subProjName;
    private String entpName;
    private int subProjId;
    private String remark;

    /**
     * Plain int, so an unset bean reads 0 here, as it does for excp_count and attach_count.
     */
    private int budget_type;//预算分摊

    private int excp_count;//异常次数

    private int attach_count;//附件次数

    public boolean checked;//是否选中
    /**
     * Public with no accessors, and the only field given a starting value other than the default:
     * 1.0 instead of 0.0.
     */
    public double bdxs = 1.0;  //贝德系数

    /**
     * 附件
     */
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

    public Object getPlanCount() {
        return planCount;
    }

    public void setPlanCount(Object planCount) {
        this.planCount = planCount;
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

    public int getSubProjId() {
        return subProjId;
    }

    public void setSubProjId(int subProjId) {
        this.subProjId = subProjId;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public int getExcp_count() {
        return excp_count;
    }

    public void setExcp_count(int excp_count) {
        this.excp_count = excp_count;
    }

    public String getPrchPlace() {
        return prchPlace;
    }

    public void setPrchPlace(String prchPlace) {
        this.prchPlace = prchPlace;
    }

    public int getPrchTaxType() {
        return prchTaxType;
    }

    public void setPrchTaxType(int prchTaxType) {
        this.prchTaxType = prchTaxType;
    }

    public Integer getEntpId() {
        return entpId;
    }

    public void setEntpId(Integer entpId) {
        this.entpId = entpId;
    }

    public String getEntpName() {
        return entpName;
    }

    public void setEntpName(String entpName) {
        this.entpName = entpName;
    }

    public String getSubProjName() {
        return subProjName;
    }

    public void setSubProjName(String subProjName) {
        this.subProjName = subProjName;
    }

    public String getRukuCount() {
        return rukuCount;
    }

    public void setRukuCount(String rukuCount) {
        this.rukuCount = rukuCount;
    }
}
