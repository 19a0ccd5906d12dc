/*
 * Mutable record of one purchase material line that puts plan, contract, check and purchase values
 * in flat private fields, each reached through a getter and setter with no checks. The times
 * applyTime, planAppearTime and planTime are longs, and planCount and planPrice are doubles.
 * Unset, those read 0 rather than null, while the strings and the attachVOS list read null.
 * checkStatus, checkStatus2 and prchStatus are plain ints, and no mapping from them to text exists
 * in this class.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class PrchMtrlDetailBean {
    private long applyTime;
    /**
     * Holds the list reference as it is given; getAttachVOS returns that same list, so edits made
     * through it change this bean.
     */
    private List<UploadAttach.Upload> attachVOS;
    /**
     * Two separate check statuses are kept side by side, and neither is derived from the other
     * here.
     */
    private int checkStatus;
    private int checkStatus2;
    private String checkUserName;
    /**
     * cntrId is an int id, while cntrName, cntrNo and cntrParty are text kept beside it; nothing
     * here keeps them consistent.
     */
    private int cntrId;
    private String cntrName;
    private String cntrNo;
    private String cntrParty;
    private int costId;
    private String mtrlName;
    private String mtrlPlanNo;
    /**
     * Here a long, whereas PlanMaterialDetailBean keeps planAppearTime as a String, so code that
     * moves values between the two must convert.
     */
    private long planAppearTime;
    /**
     * Both are doubles, so planCount 2.5 times planPrice 4.0 gives 10.0 with no parsing; no total
     * is computed in this class.
     */
    private double planCount;
    private double planPrice;
    private String planRemark;
    private long planTime;
    private String planUserName;
    private int prchStatus;
    private String prchUserName;
    private String projectName;
    private String specBrand;
    private String subProjName;
    private String unit;

    public int getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(int checkStatus) {
        this.checkStatus = checkStatus;
    }

    public int getCheckStatus2() {
        return checkStatus2;
    }

    public void setCheckStatus2(int checkStatus2) {
        this.checkStatus2 = checkStatus2;
    }

    public String getCheckUserName() {
        return checkUserName;
    }

    public void setCheckUserName(String checkUserName) {
        this.checkUserName = checkUserName;
    }

    public int getCntrId() {
        return cntrId;
    }

    public void setCntrId(int cntrId) {
        this.cntrId = cntrId;
    }

    public String getCntrName() {
        return cntrName;
    }

    public void setCntrName(String cntrName) {
        this.cntrName = cntrName;
    }

    public String getCntrNo() {
        return cntrNo;
    }

    public void setCntrNo(String cntrNo) {
        this.cntrNo = cntrNo;
    }

    public String getCntrParty() {
        return cntrParty;
    }

    public void setCntrParty(String cntrParty) {
        this.cntrParty = cntrParty;
    }

    public int getCostId() {
        return costId;
    }

    public void setCostId(int costId) {
        this.costId = costId;
    }

    public String getMtrlName() {
        return mtrlName;
    }

    public void setMtrlName(String mtrlName) {
        this.mtrlName = mtrlName;
    }

    public String getMtrlPlanNo() {
        return mtrlPlanNo;
    }

    public void setMtrlPlanNo(String mtrlPlanNo) {
        this.mtrlPlanNo = mtrlPlanNo;
    }

    public double getPlanCount() {
        return planCount;
    }

    public void setPlanCount(double planCount) {
        this.planCount = planCount;
    }

    public double getPlanPrice() {
        return planPrice;
    }

    public void setPlanPrice(double planPrice) {
        this.planPrice = planPrice;
    }

    public String getPlanRemark() {
        return planRemark;
    }

    public void setPlanRemark(String planRemark) {
        this.planRemark = planRemark;
    }

    public long getApplyTime() {
        return applyTime;
    }

    public void setApplyTime(long applyTime) {
        this.applyTime = applyTime;
    }

    public long getPlanAppearTime() {
        return planAppearTime;
    }

    public void setPlanAppearTime(long planAppearTime) {
        this.planAppearTime = planAppearTime;
    }

    public long getPlanTime() {
        return planTime;
    }

    public void setPlanTime(long planTime) {
        this.planTime = planTime;
    }

    public String getPlanUserName() {
        return planUserName;
    }

    public void setPlanUserName(String planUserName) {
        this.planUserName = planUserName;
    }

    public int getPrchStatus() {
        return prchStatus;
    }

    public void setPrchStatus(int prchStatus) {
        this.prchStatus = prchStatus;
    }

    public String getPrchUserName() {
        return prchUserName;
    }

    public void setPrchUserName(String prchUserName) {
        this.prchUserName = prchUserName;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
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

    /**
     * Returns the stored list itself, not a copy, and null when none was set.
     */
    public List<UploadAttach.Upload> getAttachVOS() {
        return attachVOS;
    }

    public void setAttachVOS(List<UploadAttach.Upload> attachVOS) {
        this.attachVOS = attachVOS;
    }

}
