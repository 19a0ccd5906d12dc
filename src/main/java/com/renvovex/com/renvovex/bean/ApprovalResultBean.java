/*
 * Extends BaseMessageRemind with the details of one approval outcome: who approved, applied and
 * operated, the reason and status text, the cost and project it concerns, and a reminder time
 * already formatted as a string. All fields are private and reached through one-line getters and
 * setters. No field is derived from or checked against another.
 */
package com.renvovex.com.renvovex.bean;

public class ApprovalResultBean extends BaseMessageRemind{
    private String approveUserName;
    /**
     * approve_id and operate_type are ints and read 0 when unset, while the remaining fields are
     * Strings and read null.
     */
    private int approve_id;
    private String approve_reason;
    /**
     * Status and time arrive as ready-made display text, and this class holds no numeric status or
     * timestamp to compare them against.
     */
    private String approve_status_str;
    private String costName;
    private String costNo;
    private String projectName;
    private String remind_time_str;
    private String tempName;
    private String applyUserName;//申请人

    /**
     * These accessors sit above the field they use, and Java resolves fields regardless of
     * declaration order, so moving them changes nothing.
     */
    public String getOperateUserName() {
        return operateUserName;
    }

    public void setOperateUserName(String operateUserName) {
        this.operateUserName = operateUserName;
    }

    private String operateUserName;//验收人

    private int operate_type ;

    public int getOperate_type() {
        return operate_type;
    }

    public void setOperate_type(int operate_type) {
        this.operate_type = operate_type;
    }

    public String getApproveUserName() {
        return approveUserName;
    }

    public void setApproveUserName(String approveUserName) {
        this.approveUserName = approveUserName;
    }

    public int getApprove_id() {
        return approve_id;
    }

    public void setApprove_id(int approve_id) {
        this.approve_id = approve_id;
    }

    public String getApprove_reason() {
        return approve_reason;
    }

    public void setApprove_reason(String approve_reason) {
        this.approve_reason = approve_reason;
    }

    public String getApprove_status_str() {
        return approve_status_str;
    }

    public void setApprove_status_str(String approve_status_str) {
        this.approve_status_str = approve_status_str;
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

    public String getApplyUserName() {
        return applyUserName;
    }

    public void setApplyUserName(String applyUserName) {
        this.applyUserName = applyUserName;
    }
}
