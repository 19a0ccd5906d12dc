/*
 * Row for a plan awaiting sign-off. It holds plan ids and status, project and sub-project links,
 * the material plan number and name, a creation time, and the person in charge. Every field is
 * private and reached only through a plain getter and setter.
 */
package com.renvovex.com.renvovex.bean;

/**
 * 待签收计划
 */
public class WaitPlanBillBean {
    /**
     * projId is an int that defaults to 0, and its getter and setter come last in the class.
     */
    private int projId;
    private int plan_id;
    /**
     * The status name is a separate String, so nothing keeps it in step with the numeric
     * plan_status.
     */
    private String plan_status_name;
    /**
     * The creation time is a String, so callers format or parse it themselves.
     */
    private String create_time;
    private String projectName;
    /**
     * An int code with no range check.
     */
    private int plan_status;
    /**
     * 清单名称
     */
    private String subProjName;
    /**
     * The sub-project id and subProjName are set separately, and the class never checks that they
     * match.
     */
    private int subProjId;
    /**
     * mtrlPlanNo and mtrlPlanName are independent Strings with no link to plan_id inside this
     * class.
     */
    private String mtrlPlanNo;
    private String mtrlPlanName;
    /**
     * 负责人编号
     */
    private int checkUserNo;
    /**
     * checkUserName is set apart from checkUserNo, so changing one does not update the other.
     */
    private String checkUserName;

    /**
     * The accessors do not follow the field order, so search by name when adding fields.
     */
    public int getPlan_id() {
        return plan_id;
    }

    public void setPlan_id(int plan_id) {
        this.plan_id = plan_id;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getMtrlPlanNo() {
        return mtrlPlanNo;
    }

    public void setMtrlPlanNo(String mtrlPlanNo) {
        this.mtrlPlanNo = mtrlPlanNo;
    }

    public String getMtrlPlanName() {
        return mtrlPlanName;
    }

    public void setMtrlPlanName(String mtrlPlanName) {
        this.mtrlPlanName = mtrlPlanName;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public int getPlan_status() {
        return plan_status;
    }

    public void setPlan_status(int plan_status) {
        this.plan_status = plan_status;
    }

    public String getPlan_status_name() {
        return plan_status_name;
    }

    public void setPlan_status_name(String plan_status_name) {
        this.plan_status_name = plan_status_name;
    }

    public String getSubProjName() {
        return subProjName;
    }

    public void setSubProjName(String subProjName) {
        this.subProjName = subProjName;
    }

    public int getSubProjId() {
        return subProjId;
    }

    public void setSubProjId(int subProjId) {
        this.subProjId = subProjId;
    }

    public int getCheckUserNo() {
        return checkUserNo;
    }

    public void setCheckUserNo(int checkUserNo) {
        this.checkUserNo = checkUserNo;
    }

    public String getCheckUserName() {
        return checkUserName;
    }

    public void setCheckUserName(String checkUserName) {
        this.checkUserName = checkUserName;
    }

    public int getProjId() {
        return projId;
    }

    public void setProjId(int projId) {
        this.projId = projId;
    }
}
