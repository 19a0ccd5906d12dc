/*
 * Carries one row of fourteen values for an item waiting to be operated on: cntr, cost, fundResc
 * and project fields, status and sort fields, and two times already held as text. Each field has
 * only a getter and setter, so any formatting or ordering is done by the code that fills or reads
 * the row.
 */
package com.renvovex.com.renvovex.bean;

public class WaitToOperateBean {
    private String cntrName;
    private String cntrNo;
    private String costName;
    private String costNo;
    /**
     * Both time fields, create_time_str and remind_time_str, are stored as finished strings rather
     * than numbers, so this class cannot compare them by time.
     */
    private String create_time_str;
    /**
     * fundResc holds a number and fundRescName holds text. The two are set independently, and
     * nothing here keeps them in step.
     */
    private int fundResc;
    private String fundRescName;
    /**
     * objectId and projId are primitives, so unset ids read 0.
     */
    private int objectId;
    private int projId;
    private String projectName;
    private String remind_time_str;
    /**
     * sort_value, status and settle_type are plain ints whose codes this class does not define.
     * All three default to 0 when never set, which looks the same as an explicit 0.
     */
    private int sort_value;
    private int status;
    private int settle_type;

    public String getCntrName() {
        return cntrName;
    }

    public void setCntrName(String cntrName) {
        this.cntrName = cntrName;
    }

    public String getCntrNo() {
        return cntrNo;
    }

    public void setCntrNo(String cntrNo) {
        this.cntrNo = cntrNo;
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

    public String getCreate_time_str() {
        return create_time_str;
    }

    public void setCreate_time_str(String create_time_str) {
        this.create_time_str = create_time_str;
    }

    public int getFundResc() {
        return fundResc;
    }

    public void setFundResc(int fundResc) {
        this.fundResc = fundResc;
    }

    public String getFundRescName() {
        return fundRescName;
    }

    public void setFundRescName(String fundRescName) {
        this.fundRescName = fundRescName;
    }

    public int getObjectId() {
        return objectId;
    }

    public void setObjectId(int objectId) {
        this.objectId = objectId;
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

    public String getRemind_time_str() {
        return remind_time_str;
    }

    public void setRemind_time_str(String remind_time_str) {
        this.remind_time_str = remind_time_str;
    }

    public int getSort_value() {
        return sort_value;
    }

    public void setSort_value(int sort_value) {
        this.sort_value = sort_value;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getSettle_type() {
        return settle_type;
    }

    public void setSettle_type(int settle_type) {
        this.settle_type = settle_type;
    }
}
