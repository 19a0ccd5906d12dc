/*
 * Serializable record linking an id to a project and a sub-project, each by id and name, plus a
 * zhigouNo string.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;

public class ZiZhuCaiGouBean implements Serializable {
    private int id;
    private int projId;
    /**
     * Defaults to 0 when absent, so 0 cannot be told apart from an unset sub-project.
     */
    private int subProjId;
    private String projName;
    private String subProjName;
    /**
     * Kept as a String, so leading zeros or letters survive exactly as given.
     */
    private String zhigouNo;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getProjId() {
        return projId;
    }

    public void setProjId(int projId) {
        this.projId = projId;
    }

    public int getSubProjId() {
        return subProjId;
    }

    public void setSubProjId(int subProjId) {
        this.subProjId = subProjId;
    }

    public String getProjName() {
        return projName;
    }

    public void setProjName(String projName) {
        this.projName = projName;
    }

    public String getSubProjName() {
        return subProjName;
    }

    public void setSubProjName(String subProjName) {
        this.subProjName = subProjName;
    }

    public String getZhigouNo() {
        return zhigouNo;
    }

    public void setZhigouNo(String zhigouNo) {
        this.zhigouNo = zhigouNo;
    }
}
