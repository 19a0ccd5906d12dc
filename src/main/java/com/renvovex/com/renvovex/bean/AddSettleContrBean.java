/*
 * Collects the choices for a settlement contract: project, sub-project, enterprise, contract type,
 * contract and the person in charge, most of them as an id next to a display name. It is
 * Serializable and only stores values, so each id and its name match only if whoever sets them
 * keeps them in step.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;

public class AddSettleContrBean implements Serializable{
    /**
     * Starts at -1 rather than 0, so an unset project reads -1, while every other int field here
     * reads 0 when unset.
     */
    private int projId = -1;
    private int entpId;
    private int cntrType;
    private int cntrId;
    private String projName;
    private String entpName;
    private String cntrTypeName;
    private String cntrName;
    /**
     * Pairs with cntrChargeUserName; setting one does not update the other, and the same holds for
     * subProjId and subProjName.
     */
    private int cntrChargeNo;
    private int subProjId;
    private String cntrChargeUserName;
    private String subProjName;


    public int getProjId() {
        return projId;
    }

    public void setProjId(int projId) {
        this.projId = projId;
    }

    public int getEntpId() {
        return entpId;
    }

    public void setEntpId(int entpId) {
        this.entpId = entpId;
    }

    public int getCntrType() {
        return cntrType;
    }

    public void setCntrType(int cntrType) {
        this.cntrType = cntrType;
    }

    public int getCntrId() {
        return cntrId;
    }

    public void setCntrId(int cntrId) {
        this.cntrId = cntrId;
    }

    public String getProjName() {
        return projName;
    }

    public void setProjName(String projName) {
        this.projName = projName;
    }

    public String getEntpName() {
        return entpName;
    }

    public void setEntpName(String entpName) {
        this.entpName = entpName;
    }

    public String getCntrTypeName() {
        return cntrTypeName;
    }

    public void setCntrTypeName(String cntrTypeName) {
        this.cntrTypeName = cntrTypeName;
    }

    public String getCntrName() {
        return cntrName;
    }

    public void setCntrName(String cntrName) {
        this.cntrName = cntrName;
    }

    public int getCntrChargeNo() {
        return cntrChargeNo;
    }

    public void setCntrChargeNo(int cntrChargeNo) {
        this.cntrChargeNo = cntrChargeNo;
    }

    public int getSubProjId() {
        return subProjId;
    }

    public void setSubProjId(int subProjId) {
        this.subProjId = subProjId;
    }

    public String getCntrChargeUserName() {
        return cntrChargeUserName;
    }

    public void setCntrChargeUserName(String cntrChargeUserName) {
        this.cntrChargeUserName = cntrChargeUserName;
    }

    public String getSubProjName() {
        return subProjName;
    }

    public void setSubProjName(String subProjName) {
        this.subProjName = subProjName;
    }
}
