/*
 * Holds one urge message about a task, adding task, project, cost and status fields to the
 * BaseMessageRemind base. cuiban_type tells whether the current user urged someone or was urged,
 * and cuiban_user_name names who started it. Completion is held twice, as the text completestr and
 * the int percentage, and status three ways, as status_str, task_status and the string1 pair, each
 * set on its own with no link between them.
 */
package com.renvovex.com.renvovex.bean;

public class MessageUrgeBean extends BaseMessageRemind {
    /**
     * One of three fields marked to be passed on, together with task_id and task_status.
     */
    private int approve_id;//传
    private String completestr;//任务计划完成率
    private String costName;//项目中文名
    private String costNo;//项目编号
    /**
     * Only 1 and 2 are given a meaning; an unset field reads 0, which matches neither.
     */
    private int cuiban_type;//1我催办别人，2别人催办我。
    private String cuiban_user_name;//催办发起人member name
    private int evaluate;
    /**
     * Integer form of the completion rate; completestr holds the text form, and the two are set
     * separately.
     */
    private int percentage;//任务计划完成率

    public int getPercentage() {
        return percentage;
    }

    public void setPercentage(int percentage) {
        this.percentage = percentage;
    }

    /**
     * Carries the same comment label as costName but is a separate field with its own accessors.
     */
    private String projectName;//项目中文名
    private String remind_time_str;//时间
    private String status_str;//任务状态
    private int task_id;//传
    private String task_title;//任务标题
    private String tempName;//温馨提醒
    private int task_status;//传
    private String string1;//任务状态
    /**
     * Boolean companion to string1, exposed through the is-prefixed getter isString1_colour.
     */
    private boolean string1_colour;//任务状态

    public boolean isString1_colour() {
        return string1_colour;
    }

    public void setString1_colour(boolean string1_colour) {
        this.string1_colour = string1_colour;
    }

    public String getString1() {
        return string1;
    }

    public void setString1(String string1) {
        this.string1 = string1;
    }

    public int getTask_status() {
        return task_status;
    }

    public void setTask_status(int task_status) {
        this.task_status = task_status;
    }

    public int getApprove_id() {
        return approve_id;
    }

    public void setApprove_id(int approve_id) {
        this.approve_id = approve_id;
    }

    public String getCompletestr() {
        return completestr;
    }

    public void setCompletestr(String completestr) {
        this.completestr = completestr;
    }

    public String getCostName() {
        return costName;
    }

    public void setCostName(String costName) {
        this.costName = costName;
    }

    public String getCostNo() {
        return costNo;
    }

    public void setCostNo(String costNo) {
        this.costNo = costNo;
    }

    public int getCuiban_type() {
        return cuiban_type;
    }

    public void setCuiban_type(int cuiban_type) {
        this.cuiban_type = cuiban_type;
    }

    public String getCuiban_user_name() {
        return cuiban_user_name;
    }

    public void setCuiban_user_name(String cuiban_user_name) {
        this.cuiban_user_name = cuiban_user_name;
    }

    public int getEvaluate() {
        return evaluate;
    }

    public void setEvaluate(int evaluate) {
        this.evaluate = evaluate;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getRemind_time_str() {
        return remind_time_str;
    }

    public void setRemind_time_str(String remind_time_str) {
        this.remind_time_str = remind_time_str;
    }

    public String getStatus_str() {
        return status_str;
    }

    public void setStatus_str(String status_str) {
        this.status_str = status_str;
    }

    public int getTask_id() {
        return task_id;
    }

    public void setTask_id(int task_id) {
        this.task_id = task_id;
    }

    public String getTask_title() {
        return task_title;
    }

    public void setTask_title(String task_title) {
        this.task_title = task_title;
    }

    public String getTempName() {
        return tempName;
    }

    public void setTempName(String tempName) {
        this.tempName = tempName;
    }
}
