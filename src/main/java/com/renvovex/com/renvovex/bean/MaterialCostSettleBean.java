/*
 * Carries one purchase line for settlement: purchase number, material name, spec, unit, the people
 * involved, planned, purchased and checked counts, attachments and a list of check records. The
 * state is plain private fields behind getter/setter pairs that store and return values unchanged,
 * with no checks between them. MaterialPlanSettleDetailBean extends it, so any change to these
 * fields or accessors also reaches that subclass.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class MaterialCostSettleBean {

    private String prchNo;
    private String mtrlName;
    private String subProjName;
    private String specBrand;
    private String unit;
    private String prch_user_name;
    private String remark;
    private String replace_xishu;
    private String plan_user_name;
    /**
     * planCount, prchCount and checkCount are Strings, so nothing here compares or sums them. Any
     * numeric relation between them is left to whoever parses the text.
     */
    private String planCount;
    private String prchCount;
    private String checkCount;
    /**
     * Not tied to attaches: setting the list leaves this count unchanged, so the two can disagree
     * unless both are set.
     */
    private int attach_count;
    /**
     * Null until setAttaches runs; the setter keeps the caller's reference instead of copying the
     * list.
     */
    private List<UploadAttach.Upload> attaches;
    /**
     * Null until setCheckRecordLists runs. Like attaches, it is stored by reference, so callers
     * share the same list object.
     */
    private List<CheckRecordListsBean> checkRecordLists;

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

    public String getPlan_user_name() {
        return plan_user_name;
    }

    public void setPlan_user_name(String plan_user_name) {
        this.plan_user_name = plan_user_name;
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

    public String getReplace_xishu() {
        return replace_xishu;
    }

    public void setReplace_xishu(String replace_xishu) {
        this.replace_xishu = replace_xishu;
    }

    public String getSpecBrand() {
        return specBrand;
    }

    public void setSpecBrand(String specBrand) {
        this.specBrand = specBrand;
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

    public List<UploadAttach.Upload> getAttaches() {
        return attaches;
    }

    public void setAttaches(List<UploadAttach.Upload> attaches) {
        this.attaches = attaches;
    }

    public List<CheckRecordListsBean> getCheckRecordLists() {
        return checkRecordLists;
    }

    public void setCheckRecordLists(List<CheckRecordListsBean> checkRecordLists) {
        this.checkRecordLists = checkRecordLists;
    }

}
