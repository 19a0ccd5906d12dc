/*
 * Carries a project summary: a numeric project id, status and user number next to display strings,
 * with accessors only. It implements Serializable, and every field is an int or a String, so it
 * serializes with nothing else required.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;

public class OutSourcingBean implements Serializable {
    private int projId;
    /**
     * status and statusStr are stored separately, and setting one never updates the other. A
     * caller that changes status must also set statusStr if both are shown.
     */
    private int status;
    private int chargeUserNo;
    private String projectName;
    /**
     * waixieCount is kept as a String, not a number, so callers must parse it before doing
     * arithmetic.
     */
    private String waixieCount;
    private String deadlineTimeStr;
    private String statusStr;

    public int getProjId() {
        return projId;
    }

    public void setProjId(int projId) {
        this.projId = projId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getChargeUserNo() {
        return chargeUserNo;
    }

    public void setChargeUserNo(int chargeUserNo) {
        this.chargeUserNo = chargeUserNo;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getWaixieCount() {
        return waixieCount;
    }

    public void setWaixieCount(String waixieCount) {
        this.waixieCount = waixieCount;
    }

    public String getDeadlineTimeStr() {
        return deadlineTimeStr;
    }

    public void setDeadlineTimeStr(String deadlineTimeStr) {
        this.deadlineTimeStr = deadlineTimeStr;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }
}
