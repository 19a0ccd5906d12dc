/*
 * Plain holder for a team work entry with a numeric projId, a string projectID and a remark,
 * filled through setters.
 */
package com.renvovex.com.renvovex.bean;

public class AddTeamWork {
    private int projId;
    private String projectID;
    private String remark;

    public int getProjId() {
        return projId;
    }

    public void setProjId(int projId) {
        this.projId = projId;
    }

    public String getProjectID() {
        return projectID;
    }

    public void setProjectID(String projectID) {
        this.projectID = projectID;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
