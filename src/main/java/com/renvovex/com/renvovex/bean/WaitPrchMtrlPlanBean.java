/*
 * Holds one mtrlPlan record of eight values: an id, name and number, two times, two user names and
 * a project name. Each value is read and written through a plain getter and setter pair with no
 * checks or conversion.
 */
package com.renvovex.com.renvovex.bean;

public class WaitPrchMtrlPlanBean {

    /**
     * This is a primitive, so an id that was never set reads 0 rather than null, and callers
     * cannot tell a missing id from a real 0.
     */
    private int mtrlPlanId;
    private String mtrlPlanName;
    private String mtrlPlanNo;
    /**
     * planAppearTime and planTime are kept as raw long numbers with no formatting or unit
     * conversion here, and both read 0 until their setters are called.
     */
    private long planAppearTime;
    private long planTime;
    private String planUserName;
    private String prchUserName;
    private String projectName;

    public int getMtrlPlanId() {
        return mtrlPlanId;
    }

    public void setMtrlPlanId(int mtrlPlanId) {
        this.mtrlPlanId = mtrlPlanId;
    }

    public String getMtrlPlanName() {
        return mtrlPlanName;
    }

    public void setMtrlPlanName(String mtrlPlanName) {
        this.mtrlPlanName = mtrlPlanName;
    }

    public String getMtrlPlanNo() {
        return mtrlPlanNo;
    }

    public void setMtrlPlanNo(String mtrlPlanNo) {
        this.mtrlPlanNo = mtrlPlanNo;
    }

    public long getPlanAppearTime() {
        return planAppearTime;
    }

    public void setPlanAppearTime(long planAppearTime) {
        this.planAppearTime = planAppearTime;
    }

    public long getPlanTime() {
        return planTime;
    }

    public void setPlanTime(long planTime) {
        this.planTime = planTime;
    }

    public String getPlanUserName() {
        return planUserName;
    }

    public void setPlanUserName(String planUserName) {
        this.planUserName = planUserName;
    }

    public String getPrchUserName() {
        return prchUserName;
    }

    public void setPrchUserName(String prchUserName) {
        this.prchUserName = prchUserName;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }
}
