/*
 * Describes one schedule the user manages: its id, name and number, the owning project, planned
 * begin and end as text, planned days, completion as text, day counts, and the number of steps
 * awaiting action. Each field has a plain getter and setter with no checks or derived values.
 * Values such as planDays are therefore not computed from the begin and end strings.
 */
package com.renvovex.com.renvovex.bean;

public class MyManagerSchedulBean
{

    private int schedule_id ;
    private String schedule_name ;
    private String schedule_no ;
    /**
     * Plain int code; no values for it are defined in this class.
     */
    private int judgeType ;
    private int projId ;
    /**
     * Dates are kept as strings as received; nothing here parses or compares them.
     */
    private String planBeginStr ;
    private String planEndStr ;
    private String projectName ;
    /**
     * Kept as a string, so it is not checked as a number here.
     */
    private String completePer ;//完成进度
    /**
     * Stored independently of planBeginStr and planEndStr.
     */
    private int planDays ;
    private int last_over_days ;
    /**
     * Plain int with no range or sign check.
     */
    private int tiqian_zhihou_days ;

    private int wait_step_count  ;//等待操作的步骤数

    public String getCompletePer() {
        return completePer;
    }

    public void setCompletePer(String completePer) {
        this.completePer = completePer;
    }

    public int getJudgeType() {
        return judgeType;
    }

    public void setJudgeType(int judgeType) {
        this.judgeType = judgeType;
    }

    public int getLast_over_days() {
        return last_over_days;
    }

    public void setLast_over_days(int last_over_days) {
        this.last_over_days = last_over_days;
    }

    public String getPlanBeginStr() {
        return planBeginStr;
    }

    public void setPlanBeginStr(String planBeginStr) {
        this.planBeginStr = planBeginStr;
    }

    public int getPlanDays() {
        return planDays;
    }

    public void setPlanDays(int planDays) {
        this.planDays = planDays;
    }

    public String getPlanEndStr() {
        return planEndStr;
    }

    public void setPlanEndStr(String planEndStr) {
        this.planEndStr = planEndStr;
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

    public int getSchedule_id() {
        return schedule_id;
    }

    public void setSchedule_id(int schedule_id) {
        this.schedule_id = schedule_id;
    }

    public String getSchedule_name() {
        return schedule_name;
    }

    public void setSchedule_name(String schedule_name) {
        this.schedule_name = schedule_name;
    }

    public String getSchedule_no() {
        return schedule_no;
    }

    public void setSchedule_no(String schedule_no) {
        this.schedule_no = schedule_no;
    }

    public int getTiqian_zhihou_days() {
        return tiqian_zhihou_days;
    }

    public void setTiqian_zhihou_days(int tiqian_zhihou_days) {
        this.tiqian_zhihou_days = tiqian_zhihou_days;
    }

    public int getWait_step_count() {
        return wait_step_count;
    }

    public void setWait_step_count(int wait_step_count) {
        this.wait_step_count = wait_step_count;
    }
}
