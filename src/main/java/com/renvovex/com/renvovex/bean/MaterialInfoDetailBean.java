/*
 * Holds one material entry of a purchase: name, spec, unit, planned, purchased and checked counts,
 * purchase place and number, purchaser, enterprise, remark, attachments and a kucun_checked value.
 * Each field is private and exposed through a getter/setter pair that only stores or returns it,
 * with no validation or derived values. Nothing links related fields, so callers must keep them
 * consistent themselves.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class MaterialInfoDetailBean {

    /**
     * Primitive int, so it reads 0 until setId is called.
     */
    private int id;
    private String mtrlName;
    private String specBrand;
    private String unit;
    /**
     * The counts are Strings and never parsed here, so a value such as an empty string or
     * non-numeric text is stored as given.
     */
    private String planCount;
    private String prchPlace;
    private String prchCount;
    private String checkCount;
    private String prchNo;
    private String prch_user_name;
    private String entpName;
    private String remark;
    /**
     * Separate from attaches: setAttaches does not change this count, so both must be set for them
     * to agree.
     */
    private int attach_count;
    /**
     * Null until set; the setter keeps the caller's list reference, so outside changes to that
     * list are visible through getAttaches.
     */
    private List<UploadAttach.Upload> attaches;
    /**
     * A plain int with no constants or range check here, so any value is accepted, and it reads 0
     * until set.
     */
    private int kucun_checked;

    public int getAttach_count() {
        return attach_count;
    }

    public void setAttach_count(int attach_count) {
        this.attach_count = attach_count;
    }

    public String getCheckCount() {
        return checkCount;
    }

    public void setCheckCount(String checkCount) {
        this.checkCount = checkCount;
    }

    public String getEntpName() {
        return entpName;
    }

    public void setEntpName(String entpName) {
        this.entpName = entpName;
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

    public String getPrchPlace() {
        return prchPlace;
    }

    public void setPrchPlace(String prchPlace) {
        this.prchPlace = prchPlace;
    }

    public String getPrch_user_name() {
        return prch_user_name;
    }

    public void setPrch_user_name(String prch_user_name) {
        this.prch_user_name = prch_user_name;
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

    public List<UploadAttach.Upload> getAttaches() {
        return attaches;
    }

    public void setAttaches(List<UploadAttach.Upload> attaches) {
        this.attaches = attaches;
    }

    public int getKucun_checked() {
        return kucun_checked;
    }

    public void setKucun_checked(int kucun_checked) {
        this.kucun_checked = kucun_checked;
    }

}
