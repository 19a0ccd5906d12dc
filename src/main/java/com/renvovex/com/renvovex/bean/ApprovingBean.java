/*
 * Holds one pending approval entry for display: its id, cost name and number, project, template
 * name, and apply and reminder times already formatted as strings.
 */
package com.renvovex.com.renvovex.bean;

public class ApprovingBean {
    private String apply_time_str;
    /**
     * The only numeric field, which reads 0 when unset, while every other field is a String that
     * reads null until set.
     */
    private int approve_id;
    private String costName;
    private String costNo;
    private String projectName;
    private String remind_time_str;
    private String tempName;

    /**
     * No parsing happens here, and the String is returned exactly as stored.
     */
    public String getApply_time_str() {
        return apply_time_str;
    }

    public void setApply_time_str(String apply_time_str) {
        this.apply_time_str = apply_time_str;
    }

    public int getApprove_id() {
        return approve_id;
    }

    public void setApprove_id(int approve_id) {
        this.approve_id = approve_id;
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

    public String getTempName() {
        return tempName;
    }

    public void setTempName(String tempName) {
        this.tempName = tempName;
    }
}
