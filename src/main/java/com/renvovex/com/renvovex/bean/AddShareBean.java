/*
 * Mutable holder that pairs a source project with a target company and project, plus two string
 * codes. Plain getters and setters store values as given, with no validation.
 */
package com.renvovex.com.renvovex.bean;

public class AddShareBean {
    /**
     * The two String fields start as null and the three int fields start as 0, so callers cannot
     * tell an unset int from an explicit 0.
     */
    private String onlyCode;
    private int  projId;
    private int  targetCompanyNo;
    private int  targetProjId;
    private String uniqueId;
    public String getOnlyCode() {
        return onlyCode;
    }

    public void setOnlyCode(String onlyCode) {
        this.onlyCode = onlyCode;
    }

    public int getProjId() {
        return projId;
    }

    public void setProjId(int projId) {
        this.projId = projId;
    }
    public int getTargetCompanyNo() {
        return targetCompanyNo;
    }

    public void setTargetCompanyNo(int targetCompanyNo) {
        this.targetCompanyNo = targetCompanyNo;
    }

    public int getTargetProjId() {
        return targetProjId;
    }

    public void setTargetProjId(int targetProjId) {
        this.targetProjId = targetProjId;
    }
    public String getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

}
