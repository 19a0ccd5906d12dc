/*
 * Holds the details of one stock-out entry: text fields, a numeric addTime, a single sign upload
 * and a list of attachment uploads, all behind plain accessors. Unlike most beans in this package
 * it does not implement Serializable, so Java serialization cannot write it as is.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class OutStockDetailsBean {
    private String subProjName;
    private String mtrlName;
    private String specBrand;
    private String unit;
    /**
     * outCount is a String, so quantity arithmetic needs parsing first, and the caller must handle
     * a null or non-numeric value.
     */
    private String outCount;
    private String teamName;
    private String addUserName;
    private String remark;
    private String applyName;
    /**
     * Defaults to 0 when never set; nothing shown here fixes its unit.
     */
    private long addTime;
    /**
     * Uses the nested UploadAttach.Upload type, the same element type as attachVOS. It is null
     * until setSign is called.
     */
    private UploadAttach.Upload sign;
    /**
     * Null until setAttachVOS is called, and the getter returns the stored reference directly. An
     * empty list and a missing list are therefore different states that callers must tell apart.
     */
    private List<UploadAttach.Upload> attachVOS;

    public String getSubProjName() {
        return subProjName;
    }

    public void setSubProjName(String subProjName) {
        this.subProjName = subProjName;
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

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getOutCount() {
        return outCount;
    }

    public void setOutCount(String outCount) {
        this.outCount = outCount;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public String getAddUserName() {
        return addUserName;
    }

    public void setAddUserName(String addUserName) {
        this.addUserName = addUserName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getApplyName() {
        return applyName;
    }

    public void setApplyName(String applyName) {
        this.applyName = applyName;
    }

    public long getAddTime() {
        return addTime;
    }

    public void setAddTime(long addTime) {
        this.addTime = addTime;
    }

    public UploadAttach.Upload getSign() {
        return sign;
    }

    public void setSign(UploadAttach.Upload sign) {
        this.sign = sign;
    }

    public List<UploadAttach.Upload> getAttachVOS() {
        return attachVOS;
    }

    public void setAttachVOS(List<UploadAttach.Upload> attachVOS) {
        this.attachVOS = attachVOS;
    }
}
