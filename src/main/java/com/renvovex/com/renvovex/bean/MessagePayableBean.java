/*
 * Holds one payable reminder message: the cost entry name, funding source code and name, remaining
 * amount to settle, project, reminder time, and ids linking to the payable, salary, project,
 * settlement or material cost record. The amount and time are kept as strings, so they must be
 * parsed before any arithmetic or ordering.
 */
package com.renvovex.com.renvovex.bean;

public class MessagePayableBean {
    private String costName;//记账名称
    /**
     * Numeric funding source code; fundRescName carries its text form as a separate field.
     */
    private int fundResc;
    private String fundRescName;//资金来源
    private String lastPayablePrice;//待结算金额
    private int payableId;
    private String projectName;//项目名称
    private String remind_time_str;//时间
    private int salary_id;
    private int projId;
    private int sourceType;
    /**
     * Present only on some messages; when never set this int field reads 0, so 0 has to be taken
     * as absent rather than as a real id.
     */
    private int settle_id;//有的有，有的没有
    /**
     * Same rule as settle_id: an unset value reads 0.
     */
    private int mtrlCostId;//有的有，有的没有

    public String getCostName() {
        return costName;
    }

    public void setCostName(String costName) {
        this.costName = costName;
    }

    public String getFundRescName() {
        return fundRescName;
    }

    public void setFundRescName(String fundRescName) {
        this.fundRescName = fundRescName;
    }

    public String getLastPayablePrice() {
        return lastPayablePrice;
    }

    public void setLastPayablePrice(String lastPayablePrice) {
        this.lastPayablePrice = lastPayablePrice;
    }

    public int getPayableId() {
        return payableId;
    }

    public void setPayableId(int payableId) {
        this.payableId = payableId;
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

    public int getFundResc() {
        return fundResc;
    }

    public void setFundResc(int fundResc) {
        this.fundResc = fundResc;
    }

    public int getSalary_id() {
        return salary_id;
    }

    public void setSalary_id(int salary_id) {
        this.salary_id = salary_id;
    }

    public int getProjId() {
        return projId;
    }

    public void setProjId(int projId) {
        this.projId = projId;
    }

    public int getSourceType() {
        return sourceType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public int getSettle_id() {
        return settle_id;
    }

    public void setSettle_id(int settle_id) {
        this.settle_id = settle_id;
    }

    public int getMtrlCostId() {
        return mtrlCostId;
    }

    public void setMtrlCostId(int mtrlCostId) {
        this.mtrlCostId = mtrlCostId;
    }
}
