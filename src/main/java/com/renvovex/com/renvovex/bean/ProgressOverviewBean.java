/*
 * Holds one schedule entry of a project's progress overview: ids and names, a status code, planned
 * and shiji start/end dates with day counts, completion percent, judge type and day offsets,
 * completion date, the responsible user's name, and a left-side content string with an int color
 * value. It stores only what setters give it and computes no day count from the dates. Every field
 * is a primitive or String, so Java serialization writes all of them.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;

public class ProgressOverviewBean implements Serializable {

    private int projId;
    private String projectName;
    private int schedule_id;
    private String schedule_name;
    private String schedule_no;
    private int status;
    /**
     * The plan and shiji dates are strings and their day counts are separate ints, so setting one
     * never updates the other; changing a date means also setting its days.
     */
    private String planBeginStr;
    private String planEndStr;
    private int planDays;
    private String shijiBeginStr;
    private String shijiEndStr;
    private int shijiDays;
    /**
     * A String rather than a number, so any numeric use needs parsing by the caller, and an empty
     * or malformed value is not checked here.
     */
    private String completePer;
    /**
     * judgeType, tiqian_zhihou_days and last_over_days are independent ints defaulting to 0, so an
     * unset field reads as 0 rather than as missing.
     */
    private int judgeType;
    private int tiqian_zhihou_days;
    private int last_over_days;
    private String completeDateStr;
    private String charUserName;
    private String left_content;
    /**
     * A plain int paired with left_content; nothing here maps it to a color resource or checks its
     * range.
     */
    private int left_color_value;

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

    public String getShijiBeginStr() {
        return shijiBeginStr;
    }

    public void setShijiBeginStr(String shijiBeginStr) {
        this.shijiBeginStr = shijiBeginStr;
    }

    public int getShijiDays() {
        return shijiDays;
    }

    public void setShijiDays(int shijiDays) {
        this.shijiDays = shijiDays;
    }

    public String getShijiEndStr() {
        return shijiEndStr;
    }

    public void setShijiEndStr(String shijiEndStr) {
        this.shijiEndStr = shijiEndStr;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getTiqian_zhihou_days() {
        return tiqian_zhihou_days;
    }

    public void setTiqian_zhihou_days(int tiqian_zhihou_days) {
        this.tiqian_zhihou_days = tiqian_zhihou_days;
    }

    public String getCompleteDateStr() {
        return completeDateStr;
    }

    public void setCompleteDateStr(String completeDateStr) {
        this.completeDateStr = completeDateStr;
    }

    public String getCharUserName() {
        return charUserName;
    }

    public void setCharUserName(String charUserName) {
        this.charUserName = charUserName;
    }

    public String getLeft_content() {
        return left_content;
    }

    public void setLeft_content(String left_content) {
        this.left_content = left_content;
    }

    public int getLeft_color_value() {
        return left_color_value;
    }

    public void setLeft_color_value(int left_color_value) {
        this.left_color_value = left_color_value;
    }
}
