/*
 * Describes one partner-team record: a numeric id, the team company, a project identifier, the
 * team's charge user name, a remark, and who added it and when. The accessors are plain, the class
 * is Serializable, and no field is derived from another.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;

public class PartnerBean implements Serializable {
    private int id;
    private String teamCompanyName;
    /**
     * projectID is a String here, while other beans in this package use an int projId. Values must
     * be converted before they are matched against those.
     */
    private String projectID;
    private String teamChargeUserName;
    private String remark;
    /**
     * addCompanyName and addUserName describe the adding side. They are set separately from
     * teamCompanyName and teamChargeUserName and never copied from them.
     */
    private String addCompanyName;
    private String addUserName;
    /**
     * Defaults to 0 until set; this code does not fix its unit.
     */
    private long addTime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTeamCompanyName() {
        return teamCompanyName;
    }

    public void setTeamCompanyName(String teamCompanyName) {
        this.teamCompanyName = teamCompanyName;
    }

    public String getProjectID() {
        return projectID;
    }

    public void setProjectID(String projectID) {
        this.projectID = projectID;
    }

    public String getTeamChargeUserName() {
        return teamChargeUserName;
    }

    public void setTeamChargeUserName(String teamChargeUserName) {
        this.teamChargeUserName = teamChargeUserName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getAddCompanyName() {
        return addCompanyName;
    }

    public void setAddCompanyName(String addCompanyName) {
        this.addCompanyName = addCompanyName;
    }

    public String getAddUserName() {
        return addUserName;
    }

    public void setAddUserName(String addUserName) {
        this.addUserName = addUserName;
    }

    public long getAddTime() {
        return addTime;
    }

    public void setAddTime(long addTime) {
        this.addTime = addTime;
    }
}
