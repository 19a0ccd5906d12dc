/*
 * Describes one machine under a contract: its name and type, model and plate numbers, contractor
 * and enterprise names, contract and settlement numbers, working-hour count, attachment count with
 * the attachments, and enterprise and project ids. All state sits in private fields with plain
 * getters and setters. Being Serializable, the object serializes whole only if the elements of its
 * attachment list do too.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;
import java.util.List;

public class MachineryBean implements Serializable{

    /**
     * attach_count : 8
     * cntrName : 腾讯控股有限公司
     * cntrNo : mgwz_cntrNo_1506561563334
     * entpName : 腾讯控股有限公司
     * id : 233182
     * machineName : 挖沟机
     * machine_type : 2
     * modelNumber : 588
     * numberplate : 588
     * remark : 
     * settle_no : 2
     * workTime_count : 5.70 
     * attaches : {"attchLists":[]}
     * entpId : 空
     * projId : 空
     */

    private int attach_count;
    private String cntrName;
    private String cntrNo;
    private String entpName;
    private int id;
    private String machineName;
    private int machine_type;
    private String modelNumber;
    private String numberplate;
    private String remark;
    private String settle_no;
    /**
     * workTime_count keeps the decimals as sent, e.g. "5.70"; converting it to a double and back
     * would show 5.7.
     */
    private String workTime_count;
    private List<UploadAttach.Upload> attaches;
    /**
     * entpId and projId are ints, so when the response gives them no value, as in the sample, they
     * read as 0.
     */
    private int entpId;
    private int projId;

    /**
     * attach_count is stored apart from attaches and is not recomputed from the list size; the
     * sample shows 8 with an empty attachment list.
     */
    public int getAttach_count() {
        return attach_count;
    }

    public void setAttach_count(int attach_count) {
        this.attach_count = attach_count;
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

    public String getWorkTime_count() {
        return workTime_count;
    }

    public void setWorkTime_count(String workTime_count) {
        this.workTime_count = workTime_count;
    }

    public List<UploadAttach.Upload> getAttaches() {
        return attaches;
    }

    /**
     * Stores the given list reference as is, so the caller and this bean share one list.
     */
    public void setAttaches(List<UploadAttach.Upload> attaches) {
        this.attaches = attaches;
    }

    public int getEntpId() {
        return entpId;
    }

    public void setEntpId(int entpId) {
        this.entpId = entpId;
    }

    public int getProjId() {
        return projId;
    }

    public void setProjId(int projId) {
        this.projId = projId;
    }
}
