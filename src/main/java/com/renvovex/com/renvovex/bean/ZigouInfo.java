/*
 * Holds one record's contract, enterprise and party names, its own id and number, the project and
 * sub-project it belongs to, and a settlement type kept as both an int and a string. All fields
 * are private, with plain getters and setters that store values unchecked.
 */
package com.renvovex.com.renvovex.bean;

public class ZigouInfo {

    private String cntrName;
    private String entpName;
    private String cntrParty;
    /**
     * Ints default to 0 when unset, so an id of 0 cannot be told apart from one that was never
     * set.
     */
    private int id;
    private String zhigouNo;
    /**
     * projId and projectName, like the sub-project pair below, are stored independently with no
     * link between them.
     */
    private int projId;
    private String projectName;

    private int subProjId;
    private String subProjName;
    /**
     * settle_type and settle_type_str are separate fields; setting the int does not refresh the
     * string, so both must be set together to stay consistent.
     */
    private int settle_type;
    private String settle_type_str;

    public String getCntrParty() {
        return cntrParty;
    }

    public void setCntrParty(String cntrParty) {
        this.cntrParty = cntrParty;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getZhigouNo() {
        return zhigouNo;
    }

    public void setZhigouNo(String zhigouNo) {
        this.zhigouNo = zhigouNo;
    }

    public int getProjId() {
        return projId;
    }

    public void setProjId(int projId) {
        this.projId = projId;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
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

    public int getSettle_type() {
        return settle_type;
    }

    public void setSettle_type(int settle_type) {
        this.settle_type = settle_type;
    }

    public String getSettle_type_str() {
        return settle_type_str;
    }

    public void setSettle_type_str(String settle_type_str) {
        this.settle_type_str = settle_type_str;
    }

    public String getCntrName() {
        return cntrName;
    }

    public void setCntrName(String cntrName) {
        this.cntrName = cntrName;
    }

    public String getEntpName() {
        return entpName;
    }

    public void setEntpName(String entpName) {
        this.entpName = entpName;
    }
}
