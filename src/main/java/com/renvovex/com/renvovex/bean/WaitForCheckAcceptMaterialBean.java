/*
 * Serializable row for material awaiting inspection and acceptance. It holds the fields of the
 * server record and a second group of fields the client fills in: a numeric inspected amount, a
 * stock target, a second remark, attachments and a stock flag. The checked field is public and
 * also has isChecked and setChecked, so both routes change the same value. The attachment list
 * starts as an empty ArrayList, so getAttaches is non-null until setAttaches is passed null.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WaitForCheckAcceptMaterialBean implements Serializable {

    /**
     * attach_count : 1
     * checkCount : 0.000
     * excp_count : 1
     * id : 91856
     * mtrlName : 油毛毡
     * planCount : 0.000
     * prchCount : 40.000
     * prchNo : SC-S1605H001
     * remark :
     * signStatus : 60
     * specBrand :
     * subProjId : 113914
     * subProjName : 收货物品验收测试用分包清单1
     * unit : m2
     */

    private int attach_count;
    /**
     * The quantity fields are Strings, for example "0.000" or "40.000". They must be parsed to
     * compare with the Double checkCount1.
     */
    private String checkCount;
    private int excp_count;
    private int id;
    private String mtrlName;
    private String planCount;
    private String prchCount;
    private String prchNo;
    private String remark;
    /**
     * An int code with no range check, so any value the caller sets is kept.
     */
    private int signStatus;
    private String specBrand;
    private int subProjId;
    private String subProjName;
    private String unit;

    /**
     * Shared with isChecked and setChecked, so direct writes and setter calls change the same
     * value.
     */
    public boolean checked;
    /**
     * A boxed Double that stays null until set. Unboxing it before then throws
     * NullPointerException.
     */
    private Double checkCount1;
    /**
     * 0未入库 2入库 3未入库
     */
    private int toKuCun = 2;
    /**
     * Kept apart from remark, so writing one never touches the other.
     */
    private String remark1;
    /**
     * The getter returns this same list, so items added through getAttaches change the bean.
     * setAttaches replaces the reference without copying.
     */
    private List<UploadAttach.Upload> attaches = new ArrayList<>();
    /**
     * An int flag that defaults to 0 and is separate from the checked boolean.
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

    public int getExcp_count() {
        return excp_count;
    }

    public void setExcp_count(int excp_count) {
        this.excp_count = excp_count;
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

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getSignStatus() {
        return signStatus;
    }

    public void setSignStatus(int signStatus) {
        this.signStatus = signStatus;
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

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public Double getCheckCount1() {
        return checkCount1;
    }

    public void setCheckCount1(Double checkCount1) {
        this.checkCount1 = checkCount1;
    }

    public int getToKuCun() {
        return toKuCun;
    }

    public void setToKuCun(int toKuCun) {
        this.toKuCun = toKuCun;
    }

    public String getRemark1() {
        return remark1;
    }

    public void setRemark1(String remark1) {
        this.remark1 = remark1;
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
