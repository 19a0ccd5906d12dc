/*
 * Holds a plan header, with its name, status and type codes and three user names, plus a list of
 * PlanDetailListItem rows, through plain getters and setters.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class RentPlanBean {
    private String execute_user_name;
    private String plan_name;
    /**
     * Neither code is checked against the listed values, and both read 0 when unset, a value that
     * appears in neither list.
     */
    private int plan_status;//1未执行，2执行中，3已完成
    private int plan_type;//1采购计划，2运转计划
    private String plan_user_name;
    private String regist_user_name;

    /**
     * lists is null until setLists runs, and getLists returns that same list object, so changes
     * made through it change the plan.
     */
    private List<PlanDetailListItem> lists;

    public String getExecute_user_name() {
        return execute_user_name;
    }

    public void setExecute_user_name(String execute_user_name) {
        this.execute_user_name = execute_user_name;
    }

    public String getPlan_name() {
        return plan_name;
    }

    public void setPlan_name(String plan_name) {
        this.plan_name = plan_name;
    }

    public int getPlan_status() {
        return plan_status;
    }

    public void setPlan_status(int plan_status) {
        this.plan_status = plan_status;
    }

    public int getPlan_type() {
        return plan_type;
    }

    public void setPlan_type(int plan_type) {
        this.plan_type = plan_type;
    }

    public String getPlan_user_name() {
        return plan_user_name;
    }

    public void setPlan_user_name(String plan_user_name) {
        this.plan_user_name = plan_user_name;
    }

    public String getRegist_user_name() {
        return regist_user_name;
    }

    public void setRegist_user_name(String regist_user_name) {
        this.regist_user_name = regist_user_name;
    }

    public List<PlanDetailListItem> getLists() {
        return lists;
    }

    public void setLists(List<PlanDetailListItem> lists) {
        this.lists = lists;
    }
}
