/*
 * Holds the detail of one machine entry: its contract and contractor, machine name, kind, model
 * and plate, a remark, a settlement number and attachments. Each id sits beside its matching
 * number or name as a separate field, and setting one does not change the other. Everything is
 * plain mutable state behind getters and setters.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class MechanicalDetailBean {

    /**
     * A count kept apart from attaches; setting either leaves the other unchanged, so code that
     * replaces the list must update this too when both are shown.
     */
    private int attach_count;//附件数量
    private int cntrId;//合同ID
    private String cntrName;//合同名称
    private String cntrNo;//合同编号
    private int entpId;//承包商ID
    private String entpName;//承包商名称
    /**
     * Machine id, distinct from cntrId and entpId, which identify the contract and the contractor.
     */
    private int id;//机械ID
    private String machineName;//机械名称
    /**
     * Stored as a raw int code with no constants defined alongside it.
     */
    private int machine_type;//机械种类
    private String modelNumber;//型号
    private String numberplate;//车牌
    private String remark;//备注
    private String settle_no;//结算编号

    public int getAttach_count() {
        return attach_count;
    }

    public void setAttach_count(int attach_count) {
        this.attach_count = attach_count;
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

    public int getEntpId() {
        return entpId;
    }

    public void setEntpId(int entpId) {
        this.entpId = entpId;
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

    public String getMachineName() {
        return machineName;
    }

    public void setMachineName(String machineName) {
        this.machineName = machineName;
    }

    public int getMachine_type() {
        return machine_type;
    }

    public void setMachine_type(int machine_type) {
        this.machine_type = machine_type;
    }

    public String getModelNumber() {
        return modelNumber;
    }

    public void setModelNumber(String modelNumber) {
        this.modelNumber = modelNumber;
    }

    public String getNumberplate() {
        return numberplate;
    }

    public void setNumberplate(String numberplate) {
        this.numberplate = numberplate;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getSettle_no() {
        return settle_no;
    }

    public void setSettle_no(String settle_no) {
        this.settle_no = settle_no;
    }

    /**
     * Null until setAttaches is called; the given list reference is stored as is.
     */
    private List<UploadAttach.Upload> attaches;

    public List<UploadAttach.Upload> getAttaches() {
        return attaches;
    }

    public void setAttaches(List<UploadAttach.Upload> attaches) {
        this.attaches = attaches;
    }
}
