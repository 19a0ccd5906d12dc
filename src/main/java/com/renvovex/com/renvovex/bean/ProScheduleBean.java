/*
 * Holds one schedule row as private fields with plain getters and setters and no logic. Dates
 * arrive already formatted as strings, such as planBeginStr and completeDateStr, while day counts,
 * status and judgeType stay ints. The class does not extend BaseBean, so it describes a single row
 * rather than a response.
 */
package com.renvovex.com.renvovex.bean;

public class ProScheduleBean {

    private int schedule_id;//id
    private String schedule_name;//进度名称
    private String schedule_no;//进度编号
    private int status;//计划状态
    private String addTimeStr;//添加时间
    private String addUserName;//添加人
    private String planBeginStr;//计划开始时间
    private String planEndStr;//计划结束时间
    /**
     * planDays is stored rather than computed from planBeginStr and planEndStr, so changing one
     * date does not update it.
     */
    private int planDays;//计划工期
    private String completeDateStr;//实际完成日期
    /**
     * completePer is a String, so numeric use needs parsing first.
     */
    private String completePer;//完成百分比
    /**
     * tiqian_zhihou_days is an int and can hold a negative value, and the class applies no sign
     * rule of its own.
     */
    private int tiqian_zhihou_days;//提前/滞后天数
    /**
     * judgeType defaults to 0 when unset, which is a value outside the three listed codes.
     */
    private int judgeType;//1:未分解，2：进度已完成、3：控制点未分解保存
    /**
     * last_over_days is set independently of tiqian_zhihou_days, and neither setter touches the
     * other field.
     */
    private int last_over_days;//超期天数
    /**
     * stopUserName and stopDateStr stay null until they are set, so callers need a null check
     * before display.
     */
    private String stopUserName;//已中止人
    private String stopDateStr;//中止时间

    public String getAddTimeStr() {
        return addTimeStr;
    }

    public void setAddTimeStr(String addTimeStr) {
        this.addTimeStr = addTimeStr;
    }

    public String getAddUserName() {
        return addUserName;
    }

    public void setAddUserName(String addUserName) {
        this.addUserName = addUserName;
    }

    public String getCompleteDateStr() {
        return completeDateStr;
    }

    public void setCompleteDateStr(String completeDateStr) {
        this.completeDateStr = completeDateStr;
    }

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

    public int getSchedule_id() {
        return schedule_id;
    }

    /**
     * Setters assign directly with no range check, so a negative id or day count is stored as
     * given.
     */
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

    public String getStopUserName() {
        return stopUserName;
    }

    public void setStopUserName(String stopUserName) {
        this.stopUserName = stopUserName;
    }

    public String getStopDateStr() {
        return stopDateStr;
    }

    public void setStopDateStr(String stopDateStr) {
        this.stopDateStr = stopDateStr;
    }
}
