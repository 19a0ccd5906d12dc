/*
 * Holds one record with a formula, settlement count, remark, subproject name and number, a status
 * int and attachments, each behind a getter and setter.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class JiJiaRecord {
    private String formula;
    /**
     * Defaults to 0 when never set.
     */
    private int id;
    private String remark;
    /**
     * Kept as a string, so any arithmetic on it needs parsing by the caller.
     */
    private String settle_count;//结算数量
    private String subProjName;
    private String subProjNo;
    /**
     * Int flag defaulting to 0 when unset; no values are checked here.
     */
    private int suoding_status;
    /**
     * Null until setAttachVOS runs. The getter returns the stored list itself, so changes made
     * through it alter this record.
     */
    private List<UploadAttach.Upload> attachVOS;

    public String getFormula() {
        return formula;
    }

    public void setFormula(String formula) {
        this.formula = formula;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getSettle_count() {
        return settle_count;
    }

    public void setSettle_count(String settle_count) {
        this.settle_count = settle_count;
    }

    public String getSubProjName() {
        return subProjName;
    }

    public void setSubProjName(String subProjName) {
        this.subProjName = subProjName;
    }

    public String getSubProjNo() {
        return subProjNo;
    }

    public void setSubProjNo(String subProjNo) {
        this.subProjNo = subProjNo;
    }

    public int getSuoding_status() {
        return suoding_status;
    }

    public void setSuoding_status(int suoding_status) {
        this.suoding_status = suoding_status;
    }

    public List<UploadAttach.Upload> getAttachVOS() {
        return attachVOS;
    }

    public void setAttachVOS(List<UploadAttach.Upload> attachVOS) {
        this.attachVOS = attachVOS;
    }
}
