/*
 * Holds one item with a cost name, a remaining amount, a planned time, a project reference and a
 * ratio, as private fields whose getters and setters store and return values unchanged.
 */
package com.renvovex.com.renvovex.bean;

public class ReceivableItemBean {
    private String cost_name;
    /**
     * last_pay_money and ratio are strings, so any number formatting comes in already applied and
     * no arithmetic happens here.
     */
    private String last_pay_money;
    /**
     * plan_time is a long and reads 0 when never set, unlike the string fields, which read null.
     */
    private long plan_time;
    private int projId;
    private String projectName;
    private String ratio;

    public String getCost_name() {
        return cost_name;
    }

    public void setCost_name(String cost_name) {
        this.cost_name = cost_name;
    }

    public String getLast_pay_money() {
        return last_pay_money;
    }

    public void setLast_pay_money(String last_pay_money) {
        this.last_pay_money = last_pay_money;
    }

    public long getPlan_time() {
        return plan_time;
    }

    public void setPlan_time(long plan_time) {
        this.plan_time = plan_time;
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

    public String getRatio() {
        return ratio;
    }

    public void setRatio(String ratio) {
        this.ratio = ratio;
    }
}
